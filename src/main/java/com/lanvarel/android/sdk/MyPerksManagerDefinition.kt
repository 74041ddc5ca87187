/*
 * Koin definition building a MyPerksManager with no arguments or resolved dependencies.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.myperks.MyPerksManager
import org.koin.core.definition.Definition

internal val MyPerksManagerDefinition: Definition<MyPerksManager> = {
    MyPerksManager()
}
