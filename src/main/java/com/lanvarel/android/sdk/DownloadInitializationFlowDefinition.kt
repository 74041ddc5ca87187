/*
 * Koin definition building a DownloadInitializationFlow from the container's Context; resolution
 * fails if no Context is registered.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.lanvarel.android.sdk.download.DownloadInitializationFlow
import org.koin.core.definition.Definition

internal val DownloadInitializationFlowDefinition: Definition<DownloadInitializationFlow> = {
    DownloadInitializationFlow(get<Context>())
}
