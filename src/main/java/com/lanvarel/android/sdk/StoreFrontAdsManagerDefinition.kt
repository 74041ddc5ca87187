/*
 * Koin definition building a StoreFrontAdsManager with no constructor arguments or resolved
 * dependencies.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.storefrontads.StoreFrontAdsManager
import org.koin.core.definition.Definition

internal val StoreFrontAdsManagerDefinition: Definition<StoreFrontAdsManager> = {
    StoreFrontAdsManager()
}
