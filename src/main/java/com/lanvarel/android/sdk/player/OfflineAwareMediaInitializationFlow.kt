/*
 * Adds an offline step to the media initialization flow. On non-TV devices it first looks for a
 * completed download of the requested product. If one is found, it restores that download's
 * playback item, applies any saved progress, notifies completion and hands the item to the
 * listener on the main thread. Otherwise the inherited stream lookup runs as usual.
 */
package com.lanvarel.android.sdk.player

import com.google.android.exoplayer2.offline.Download
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.download.DownloadDao
import com.lanvarel.android.sdk.download.model.NewOfflineContent
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.room.PlaybackItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OfflineAwareMediaInitializationFlow(
    playbackRequestData: PlaybackRequestData,
    mediaInitializationListener: MediaInitializationFlow.MediaInitializationListener,
    scopeCoroutine: CoroutineScope
) : MediaInitializationFlow(playbackRequestData, mediaInitializationListener, scopeCoroutine), KoinComponent {
    private val downloadDao by inject<DownloadDao>()

    override suspend fun getAvailableStreams() {

        // Can play offline
        val offlineItem = when{
            // TV devices always skip the offline lookup, so on TV playback goes straight to the
            // inherited flow.
            RedboxSdk.config.deviceType != Enums.DeviceType.TV.value -> getOfflinePlaybackItem()
            else -> null
        }

        // A null offline item means nothing playable was stored, so the parent's stream lookup
        // runs instead.
        offlineItem ?: super.getAvailableStreams()
    }

    private suspend fun getOfflinePlaybackItem(): PlaybackItem? {
        val titleId = playbackRequestData.productId.toString()
        // The download record is keyed by the product ID as a string. Only a completed download
        // counts, so a paused or failed one yields null and playback goes online.
        val offlineData = withContext(Dispatchers.IO) {
            downloadDao.getOfflineContentById(titleId)
                ?.takeIf {
                    it.state == Download.STATE_COMPLETED
                }
        }?.request?.data

        // If the stored bytes cannot be decoded into content with a playback item, this returns
        // null and the caller falls back.
        val playbackItem = NewOfflineContent.fromDataArray(offlineData)?.playbackItem ?: return null
        val progress = downloadDao.getProgress(titleId)
        // A negative stored progress leaves the item's own progressSeconds unchanged.
        if (progress >= 0) { playbackItem.progressSeconds = progress }

        notifyAction(MediaInitializationFlow.Action.VIEW_CONTENT_COMPLETE)
        // The listener is always called on the main dispatcher, whatever thread this suspend
        // function resumes on.
        withContext(Dispatchers.Main) {
            listener.onResult(playbackItem)
        }
        return playbackItem
    }
}
