package com.lanvarel.android.sdk.download

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * For JAVA usage.
 *
 * Access DownloadManager interface for checking download state/managing downloads.
 * Should only be used for JAVA interop
 */
internal object DownloadManagerFactory : KoinComponent {
    /**
     * Lets Java call DownloadManagerFactory.getInstance() without going through INSTANCE; the
     * instance comes from the Koin graph.
     */
    @JvmStatic
    fun getInstance(): IDownloadManager {
        return get()
    }
}
