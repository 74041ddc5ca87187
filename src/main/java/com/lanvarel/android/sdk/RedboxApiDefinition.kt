/*
 * Koin definition creating the RedboxApi service, taking its host URL from the FBConfig values
 * read at the moment the definition runs.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.api.RedboxApi
import com.lanvarel.android.sdk.firebase.FBConfig
import org.koin.core.definition.Definition

internal val RedboxApiDefinition: Definition<RedboxApi> = {
    RedboxApi.createService(hostUrl = FBConfig.values().newHostUrl())
}
