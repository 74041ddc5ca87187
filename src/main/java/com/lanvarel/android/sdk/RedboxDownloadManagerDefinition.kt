/*
 * Koin definition building RedboxDownloadManager from the container's Context, typed as the
 * IDownloadManager interface so that lookups must request that interface.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.lanvarel.android.sdk.download.IDownloadManager
import com.lanvarel.android.sdk.download.RedboxDownloadManager
import org.koin.core.definition.Definition

internal val RedboxDownloadManagerDefinition: Definition<IDownloadManager> = {
    RedboxDownloadManager(get<Context>())
}
