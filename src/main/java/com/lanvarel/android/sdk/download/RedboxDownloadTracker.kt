/*
 * Passes each download state change from the ExoPlayer DownloadManager to the Koin-injected
 * DownloadListenerManager. Listener callbacks only enqueue onto an unbounded channel, and one
 * coroutine started at construction drains it. On initialization, the manager's current downloads
 * are replayed through the same path.
 */
package com.lanvarel.android.sdk.download

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@OptIn(DelicateCoroutinesApi::class)
internal class RedboxDownloadTracker : DownloadManager.Listener, KoinComponent {

    private val downloadListenerManager: DownloadListenerManager by inject()

    /**
     * Unlimited capacity means trySend never fails for lack of room, so no update is dropped while
     * the consumer lags.
     */
    private val downloadUpdates = Channel<Download>(Channel.UNLIMITED)

    init {
        GlobalScope.launch {
            for (update in downloadUpdates) {
                downloadListenerManager.updateTaskState(download = update)
            }
        }
    }

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
    ) {
        // Runs the state update off the caller's thread; a single consumer applies updates in the
        // order they arrive.
        downloadUpdates.trySend(download)
    }

    override fun onIdle(downloadManager: DownloadManager) {
    }

    override fun onInitialized(downloadManager: DownloadManager) {
        downloadManager.currentDownloads.forEach {
            onDownloadChanged(downloadManager, it, null)
        }
    }
}
