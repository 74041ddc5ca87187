/*
 * Koin definition building a CastManager from the Context resolved out of the same Koin container.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.lanvarel.android.sdk.cast.CastManager
import org.koin.core.definition.Definition

internal val CastManagerDefinition: Definition<CastManager> = {
    CastManager(get<Context>())
}
