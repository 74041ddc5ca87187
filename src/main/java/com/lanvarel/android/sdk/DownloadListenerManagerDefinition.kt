/*
 * Koin definition building a DownloadListenerManager with no constructor arguments or resolved
 * dependencies.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.download.DownloadListenerManager
import org.koin.core.definition.Definition

internal val DownloadListenerManagerDefinition: Definition<DownloadListenerManager> = {
    DownloadListenerManager()
}
