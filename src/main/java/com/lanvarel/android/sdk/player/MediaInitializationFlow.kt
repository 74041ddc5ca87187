/*
 * Fetches the available streams for one playback request through an injected PlaybackManager,
 * picks a single stream and turns it into a PlaybackItem, reporting progress to a listener. start
 * launches the work in the caller's scope, and getAvailableStreams, which subclasses may override,
 * drives fetching, selection and notification. The built item is kept in playbackItem and handed
 * to onResult. Every listener callback is switched onto Dispatchers.Main, so callers may run the
 * flow on any dispatcher.
 */
package com.lanvarel.android.sdk.player

import android.net.Uri
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.StreamQuality
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.networking.model.graphql.playback.AvailableStreams
import com.lanvarel.android.sdk.networking.model.graphql.playback.StreamInfo
import com.lanvarel.android.sdk.networking.playback.PlaybackManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class MediaInitializationFlow(
    protected val playbackRequestData: PlaybackRequestData,
    protected val listener: MediaInitializationListener,
    private val coroutineScope: CoroutineScope,
) : KoinComponent {
    /**
     * Callbacks are delivered on the main dispatcher. A failed flow calls onActionFailed and never
     * reaches onResult.
     */
    interface MediaInitializationListener {
        fun onAction(action: Action)
        fun onActionFailed(action: Action, fault: Fault)
        fun onResult(result: PlaybackItem?)
    }

    enum class Action {
        VIEW_CONTENT_START,
        VIEW_CONTENT_COMPLETE,
        VIEW_CONTENT_FAILED,
    }

    /**
     * Returns at once; the work runs in the supplied scope, so cancelling that scope stops the
     * flow between its steps.
     */
    fun start() {
        coroutineScope.launch {
            notifyAction(Action.VIEW_CONTENT_START)
            getAvailableStreams()
        }
    }

    /**
     * Holds the item built by the last successful selection. It is protected so an override of
     * getAvailableStreams can fill it before delivering the result.
     */
    protected var playbackItem: PlaybackItem? = null
    /**
     * Resolved lazily from Koin on first use, so the manager must be registered before
     * getAvailableStreams runs.
     */
    private val playbackManager: PlaybackManager by inject()

    protected open suspend fun getAvailableStreams() {
        val playbackResult = playbackManager.getAvailableStreams(
            playbackRequestData.productId.toString(),
            playbackRequestData.licenceType,
            playbackRequestData.streamingAvailability
        )
        // A request failure and a selection error both end the flow without calling onResult.
        when (playbackResult) {
            is Result.Failure -> {
                notifyActionFailed(Action.VIEW_CONTENT_FAILED, playbackResult.error)
                return
            }

            is Result.Success -> {
                val availableStreams = playbackResult.data
                // If the success carries no data, neither completion nor failure is notified, and
                // onResult receives whatever playbackItem holds, which is null unless an earlier
                // run set it.
                if (availableStreams != null) {
                    val result = populatePlaybackItemFromAvailableStreams(availableStreams)
                    if (result is Result.Success) {
                        playbackItem = result.data
                        notifyAction(Action.VIEW_CONTENT_COMPLETE)
                    } else if (result is Result.Error) {
                        notifyActionFailed(Action.VIEW_CONTENT_FAILED, result.error)
                        return
                    }
                }
            }
        }
        // Reached only when no failure was reported.
        withContext(Dispatchers.Main) {
            listener.onResult(playbackItem)
        }
    }

    protected suspend fun notifyAction(action: Action) {
        withContext(Dispatchers.Main) {
            listener.onAction(action)
        }
    }

    private suspend fun notifyActionFailed(action: Action, error: Fault) {
        withContext(Dispatchers.Main) {
            listener.onActionFailed(action, error)
        }
    }

    private fun populatePlaybackItemFromAvailableStreams(availableStreams: AvailableStreams): Result<PlaybackItem> {
        // List of available stream.
        val streamInfoList = availableStreams.streams

        // A null or empty list produces the same content-not-available fault as finding no
        // acceptable stream.
        if (streamInfoList.isNullOrEmpty()) return Result.Error(
            Fault(
                Fault.ErrorType.ContentNotAvailable.value,
                "Available Streams list is empty",
                Fault.SubCodeType.ContentNotAvailableMediaNotFound.value
            )
        )

        val streamInfo: StreamInfo
        // TVOD prefers an HD stream and otherwise falls back to the first stream. For example,
        // [SD, HD] selects HD, while [SD] selects SD.
        if (playbackRequestData.streamingAvailability == StreamAvailabilityType.TVOD) {
            // -- Forced HD Stream with TVOD
            val filterList = streamInfoList?.filter {
                it.quality.equals(StreamQuality.HD.name)
            }
            streamInfo = if (filterList.isNullOrEmpty()) streamInfoList?.first()!! else {
                filterList.first()
            }
            return Result.Success(getStreamingPlaybackItemFromAvailableStreams(availableStreams, streamInfo))
        } else {
            // -- AVOD
            streamInfo = streamInfoList?.firstOrNull { streamInfo ->
                FBConfig.values().isAvodCSAIEnabled && streamInfo.quality == StreamQuality.HD.name
                        && streamInfo.adsType == AdsType.CSAI
            } ?: streamInfoList?.firstOrNull { streamInfo ->
                FBConfig.values().isAvodCSAIEnabled && streamInfo.quality == StreamQuality.SD.name
                        && streamInfo.adsType == AdsType.CSAI
            } ?: streamInfoList?.firstOrNull { streamInfo ->
                FBConfig.values().isAvodSSAIEnabled && streamInfo.quality == StreamQuality.HD.name
                        && streamInfo.adsType == AdsType.SSAI
            } ?: streamInfoList?.firstOrNull { streamInfo ->
                FBConfig.values().isAvodSSAIEnabled && streamInfo.quality == StreamQuality.SD.name
                        && streamInfo.adsType == AdsType.SSAI
            } ?: return Result.Error(
                Fault(
                    Fault.ErrorType.ContentNotAvailable.value,
                    "Available Streams list is empty",
                    Fault.SubCodeType.ContentNotAvailableMediaNotFound.value
                )
            )

            return Result.Success(getStreamingPlaybackItemFromAvailableStreams(availableStreams, streamInfo))
        }
    }

    private fun getStreamingPlaybackItemFromAvailableStreams(
        availableStreams: AvailableStreams,
        streamInfo: StreamInfo
    ): PlaybackItem {
        // DRM counts as required only when the licence token is present and non-empty.
        val requiresDrm = streamInfo.licenseRequestToken?.isNotEmpty() == true
        return PlaybackItem(
            productId = playbackRequestData.productId,
            productName = playbackRequestData.productName,
            contentUrl = streamInfo.url ?: "",
            drmUrl = Uri.parse(FBConfig.values().newHostUrl())
                .buildUpon()
                .appendEncodedPath(streamInfo.drmUrl)
                .build().toString(),
            drmToken = streamInfo.licenseRequestToken,
            drmProtected = requiresDrm,
            drmScheme = Enums.DrmScheme.WIDEVINE.value,
            name = availableStreams.name,
            mediaId = availableStreams.redboxTitleId?.toInt() ?: 0,
            viewContentReference = availableStreams.viewContentReference,
            progressSeconds = playbackRequestData.startPositionSeconds.toLong(),
            closedCaptions = availableStreams.closedCaptions?.filter {
                // Only caption tracks whose URL ends in "vtt", in any letter case, are kept. A
                // null list stays null.
                it.url.endsWith("vtt", ignoreCase = true)
            },
            seasonNumber = playbackRequestData.seasonNumber,
            episodeNumber = playbackRequestData.episodeNumber,
            seriesName = playbackRequestData.seriesName,
            isPreview = playbackRequestData.isPreview,
            streamingQuality = streamInfo.quality,
            adsType = streamInfo.adsType,
            availableStreams = availableStreams,
            streamAvailabilityType = streamInfo.availability ?: StreamAvailabilityType.TVOD,
            drmPath = streamInfo.drmUrl,
            studio = playbackRequestData.studio
        )
    }
}
