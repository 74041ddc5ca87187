package com.lanvarel.android.sdk.download

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.Download.STATE_COMPLETED
import com.google.android.exoplayer2.offline.Download.STATE_FAILED
import com.google.android.exoplayer2.offline.Download.STATE_REMOVING
import com.lanvarel.android.sdk.Enums.DownloadRemoveReason
import com.lanvarel.android.sdk.download.model.DownloadedInfo
import com.lanvarel.android.sdk.download.model.NewOfflineContent
import com.lanvarel.android.sdk.networking.VideoInterface
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Handles notifying download listeners about active downloads
 */
internal class DownloadListenerManager(
    // Interval in milliseconds to notify about active downloads
    private val updateInterval: Long = DEFAULT_UPDATE_INTERVAL
) : KoinComponent, CoroutineScope {

    companion object {
        private const val DEFAULT_UPDATE_INTERVAL = 5_000L
    }

    /**
     * SupervisorJob keeps one failed child, such as a single notification, from cancelling the
     * polling job or later launches; IO suits the blocking DAO and network calls.
     */
    override val coroutineContext = Dispatchers.IO + SupervisorJob()

    private val downloadUtil: DownloadUtil by inject()
    private val videoInterface: VideoInterface by inject()
    private val downloadDao: DownloadDao by inject()

    /**
     * Maps productId to its subscribers; a set keeps the same listener from being notified twice
     * for one product.
     */
    private val listeners = hashMapOf<Int, MutableSet<IDownloadManager.DownloadStatusListener>>()
    private var globalListeners: MutableList<IDownloadManager.DownloadStatusListener> = LinkedList()

    private var listenersUpdateJob: Job? = null

    /**
     * Subscribe listener to download state updates for video(s).
     *
     * @param productIds A list of productIds.
     *
     * listener.onDownloadUpdate will be called for every video on the
     * provided list. If the argument productIds is empty listener.onDownloadUpdate will
     * be called for every download.
     */
    fun subscribeToDownloadUpdates(
        listener: IDownloadManager.DownloadStatusListener,
        vararg productIds: Int
    ) {
        // Creates the set on first subscription for an id, then adds the listener; repeated
        // subscriptions for the same id are no-ops.
        productIds.forEach {
            // Add empty set for productId if it doesn't exist
            listeners[it]?.add(listener) ?:
            listeners.put(it, hashSetOf()).run { listeners[it]?.add(listener) }
        }

        // If productIds is empty add listener as global
        if (productIds.isEmpty()) globalListeners.add(listener)

        // Called on every subscribe, but returns early while the polling job is still active, so
        // only one loop runs.
        startListenerUpdates()
    }

    /**
     * Unsubscribe listener from download state updates.
     *
     * @param productIds A list of productIds to unsubscribe.
     *
     * listener.onDownloadUpdate will no longer be called
     * If the argument productIds is not set or is empty listener.onDownloadUpdate will
     * be unsubscribed from every download update.
     */
    fun unsubscribeToDownloadUpdates(
        listener: IDownloadManager.DownloadStatusListener,
        vararg productIds: Int
    ) {
        productIds.forEach {
            listeners[it]?.remove(listener)
        }
        // With no productIds, a listener still attached to any product is removed from every
        // product and from the global list.
        if (productIds.isEmpty() && listeners.values.flatten().contains(listener)) {
            listeners.forEach { mapEntry ->
                mapEntry.value.remove(listener)
            }
            globalListeners.remove(listener)
        }

        // An empty productIds list drops only the global subscription.
        if (productIds.isEmpty()) globalListeners.remove(listener)

        // Cancel listener updates job if listeners are empty
        cancelIfEmpty()
    }

    /**
     * Starts a job which periodically notifies of download state changes.
     *
     * The notification interval is given by updateInterval.
     */
    private fun startListenerUpdates() {
        // If already running do not re-run
        if (listenersUpdateJob?.isActive == true) return

        // The first pass also reports terminal states to the video service; later passes only
        // notify listeners, so each terminal state is reported once per job start.
        listenersUpdateJob = launch {
            // Do initial run to set current state
            downloadUtil.downloadManager.currentDownloads.forEach { updateTaskState(it) }

            // Runs until cancelled by cancelIfEmpty; delay is the cancellation point.
            while (true) {
                downloadUtil.downloadManager.currentDownloads.forEach { notifyForState(it) }

                delay(updateInterval)
            }
        }
    }

    /**
     * Notifies all subscribed listeners of the download's state and reports
     * completed, failed or removed downloads to the video service.
     */
    internal suspend fun updateTaskState(download: Download) {
        notifyForState(download)

        // Downloads whose request data does not parse into a playback item are only notified,
        // never reported.
        val videoData = NewOfflineContent.fromDataArray(download.request.data)?.playbackItem ?: return

        when (download.state) {
            STATE_COMPLETED -> {
                videoInterface.updateDownloadComplete(videoData)
            }
            STATE_FAILED -> {
                videoInterface.updateDownloadDeleted(
                    videoData,
                    DownloadRemoveReason.ERROR
                )
                // Progress rows are keyed by the request id, so failed and removing downloads
                // clear their stored progress.
                downloadDao.deleteProgress(download.request.id)
            }
            STATE_REMOVING -> {
                videoInterface.updateDownloadDeleted(
                    videoData,
                    DownloadRemoveReason.CHECKIN
                )
                downloadDao.deleteProgress(download.request.id)
            }
            else -> {
                // Nothing needed here yet
            }
        }
    }

    /**
     * Converts Exo Download model to DownloadedInfo then notifies listeners
     */
    private fun notifyForState(download: Download) {
        val offlineInfo = offlineContentToDownloadedInfo(download)

        // ExoPlayer reports percentDownloaded on a 0 to 100 scale, with C.PERCENTAGE_UNSET before
        // progress is known.
        offlineInfo.downloadPercentage = download.percentDownloaded

        notifyListeners(offlineInfo)
    }

    /**
     * Notifies subscribers on the main thread.
     *
     * @param info Base download object that listeners will receive
     *
     * @return Job used to indicate notifications were successfully sent or not
     */
    internal fun notifyListeners(info: DownloadedInfo) = launch(Dispatchers.Main) {
        // Listener callbacks run on Main, so they may touch UI; per-product listeners are called
        // before global ones.
        listeners[info.productId]?.toList()?.forEach { it.onDownloadUpdate(info) }

        globalListeners.toList().forEach {
            it.onDownloadUpdate(info)
        }
    }

    /**
     * Cancels job if listeners map is empty (no IDs with subscribers)
     */
    private fun cancelIfEmpty() {
        // Emptied sets stay in the map, so each must be checked rather than the map's size.
        for (item in listeners.entries) {
            if (item.value.isNotEmpty()) {
                return
            }
        }

        if (globalListeners.isEmpty()) {
            listenersUpdateJob?.cancel()
        }
    }
}
