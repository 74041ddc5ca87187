/*
 * Koin definition building a BrowseManager with no arguments or resolved dependencies.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.browse.BrowseManager
import org.koin.core.definition.Definition

internal val BrowseManagerDefinition: Definition<BrowseManager> = {
    BrowseManager()
}
