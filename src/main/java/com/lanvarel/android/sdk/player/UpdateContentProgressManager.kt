/*
 * Sends playback progress reports for one title while it plays, pauses and stops, and rechecks
 * whether a TVOD title may keep streaming. Every coroutine runs on Dispatchers.IO under one
 * SupervisorJob, so the periodic loop, single reports and streaming checks share a lifetime that
 * sendOnDestroyUpdateProgress or sendCastUpdateProgress ends. Each report goes through
 * analyticsUpdateContentProgress, which either saves the position locally or tracks an event. When
 * a TVOD check fails, the listener is told on the main thread.
 */
package com.lanvarel.android.sdk.player

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.analytics.trackers.AdobeParams
import com.lanvarel.android.sdk.analytics.trackers.FirebaseParams
import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.OnDemandAnalytics
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.download.DownloadDao
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.networking.graphql.GraphQlCastClient
import com.lanvarel.android.sdk.networking.playback.PlaybackManager
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

internal class UpdateContentProgressManager(
    private val playbackRequestData: PlaybackRequestData,
    private val playbackItem: PlaybackItem? = null,
    private val updateProgressListener: UpdateProgressListener? = null,
) : KoinComponent, CoroutineScope {

    interface UpdateProgressListener {
        fun onConcurrencyLimitExceeded(fault: Fault)
    }

    /**
     * Holds the periodic loop from sendStartUpdateProgress; it is null until the first start and
     * is cancelled by a pause.
     */
    private var updateJob: Job? = null
    /**
     * One child failing does not cancel its siblings. Cancelling this job ends every coroutine of
     * this instance, and coroutines launched afterwards are cancelled at once.
     */
    private var parentJob: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext = Dispatchers.IO + parentJob

    private val downloadDao: DownloadDao by inject()
    private val playbackManager: PlaybackManager by inject()
    private val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    /**
     * Computed once at construction. TV devices never count as offline; on other devices, a stored
     * download for the productId switches every report to a local save.
     */
    private val isAvailableOffline: Boolean =
        RedboxSdk.config.deviceType != Enums.DeviceType.TV.value &&
        downloadDao.getOfflineContentById(playbackRequestData.productId.toString()) != null

    /**
     * Only CAST previews get a cast client, and its presence later selects the cast streaming
     * check.
     */
    private var graphQlCastClient: GraphQlCastClient? =
        if (playbackRequestData.previewType == PlaybackRequestData.PreviewType.CAST) {
            GraphQlCastClient(playbackItem?.sessionId)
        } else null

    /**
     * Built directly with an OnDemandAnalytics for the session id instead of using the injected
     * manager; it is null for non-CAST previews.
     */
    private var sdkCastAnalyticsManager: SdkAnalyticsManager? =
        if (playbackRequestData.previewType == PlaybackRequestData.PreviewType.CAST) {
            SdkAnalyticsManager(
                OnDemandAnalytics(playbackItem?.sessionId),
                get<FirebaseAnalytics>(),
                FirebaseParams,
                AdobeParams,
            )
        } else null

    fun sendStartUpdateProgress(
        viewContentReference: String?,
        playbackPositionSeconds: () -> Int
    ) {
        // A loop starts only if none exists or the last one was cancelled. Repeated calls while
        // playing therefore never run parallel loops, and a new loop starts after a pause.
        if (updateJob == null || updateJob?.isCancelled == true) {
            // Reports the current position periodically until the job is cancelled
            updateJob = launch {
                while (true) {
                    // The position lambda is called on Dispatchers.Main, and the report then
                    // continues on IO.
                    val position = withContext(Dispatchers.Main) {
                        playbackPositionSeconds.invoke()
                    }
                    analyticsUpdateContentProgress(
                        position,
                        viewContentReference,
                        IMediaPlayer.PlayerState.PLAYING,
                        playbackItem?.adsType ?: AdsType.NONE,
                        playbackRequestData.streamingAvailability
                    )
                    // The first report goes out at once, then one every 150 s until the loop is
                    // cancelled.
                    delay(UPDATE_CONTENT_PROGRESS_DELAY)
                }
            }
        }
    }

    fun sendPauseUpdateProgress(
        playbackPositionSeconds: Int,
        viewContentReference: String?
    ) {
        // Cancelling stops the loop at its next suspension point; the PAUSED report is launched as
        // a separate coroutine.
        updateJob?.cancel()
        launch {
            analyticsUpdateContentProgress(
                playbackPositionSeconds,
                viewContentReference,
                IMediaPlayer.PlayerState.PAUSED,
                playbackItem?.adsType ?: AdsType.NONE,
                playbackRequestData.streamingAvailability
            )
        }
    }

    fun sendOnDestroyUpdateProgress(
        playbackPositionSeconds: Int,
        viewContentReference: String?
    ) {
        launch {
            analyticsUpdateContentProgress(
                playbackPositionSeconds,
                viewContentReference,
                IMediaPlayer.PlayerState.STOPPED,
                playbackItem?.adsType ?: AdsType.NONE,
                playbackRequestData.streamingAvailability
            )
            // Runs only after the STOPPED report returns. It cancels the loop, any pending TVOD
            // check and every later launch of this instance.
            parentJob.cancel()
        }
    }

    fun sendCastUpdateProgress(
        playbackPositionSeconds: Int,
        viewContentReference: String?
    ) {
        launch {
            analyticsUpdateContentProgress(
                playbackPositionSeconds,
                viewContentReference,
                IMediaPlayer.PlayerState.STOPPED,
                playbackItem?.adsType ?: AdsType.NONE,
                playbackRequestData.streamingAvailability
            )
            parentJob.cancel()
        }
    }

    /**
     * Picks the destination in order: offline content goes to downloadDao only, a non-empty
     * session id goes to the cast manager, and everything else goes to the injected manager.
     */
    private fun analyticsUpdateContentProgress(
        playbackPositionSeconds: Int,
        viewContentReference: String?,
        playbackState: IMediaPlayer.PlayerState,
        adInjection: AdsType,
        entitlement: StreamAvailabilityType
    ) {
        // Downloaded content only keeps its progress locally
        if (isAvailableOffline) {
            downloadDao.saveProgress(playbackRequestData.productId.toString(), playbackPositionSeconds.toLong())
            return
        }

        // The cast manager is null unless previewType is CAST, and in that case the safe call
        // tracks nothing.
        if (!playbackItem?.sessionId.isNullOrEmpty()) {
            sdkCastAnalyticsManager?.track(
                AnalyticsEventsEnum.AnalyticsProgressUpdate(
                    playbackRequestData.productName,
                    playbackRequestData.productId,
                    playbackPositionSeconds,
                    viewContentReference,
                    playbackState,
                    adInjection,
                    entitlement
                ),
                4
            )
        } else {
            sdkAnalyticsManager.track(
                AnalyticsEventsEnum.AnalyticsProgressUpdate(
                    playbackRequestData.productName,
                    playbackRequestData.productId,
                    playbackPositionSeconds,
                    viewContentReference,
                    playbackState,
                    adInjection,
                    entitlement
                ),
                4
            )
        }
        // Only TVOD titles are rechecked, once per report; a playing TVOD title is therefore
        // checked every 150 s. The check runs in its own coroutine, so the network call does not
        // hold up the report.
        if (playbackRequestData.streamingAvailability == StreamAvailabilityType.TVOD) {
            launch {
                if (graphQlCastClient != null) {
                    checkCastStreamingAllowed(viewContentReference)
                } else {
                    checkStreamingAllowed(viewContentReference)
                }
            }
        }
    }

    private suspend fun checkStreamingAllowed(viewContentReference: String?) {
        // A null viewContentReference is sent as an empty string. A Failure result is ignored, and
        // only a Success of false reaches the listener.
        when (val result = playbackManager.getStreamingAllowed(playbackRequestData.productId.toString(), viewContentReference ?: "")) {
            is Result.Failure -> {
            }
            is Result.Success -> {
                if (result.data == false) {
                    // GlobalScope lies outside parentJob, so cancelling this instance does not
                    // cancel a listener call that has already been launched.
                    GlobalScope.launch(Dispatchers.Main) {
                        updateProgressListener?.onConcurrencyLimitExceeded(Fault(Fault.ErrorType.ConcurrencyLimitExceeded.value))
                    }
                }
            }
        }
    }

    private suspend fun checkCastStreamingAllowed(viewContentReference: String?) {
        // Handled the same way as checkStreamingAllowed, but the request goes through the cast
        // client.
        when (val result = playbackManager.getCastStreamingAllowed(graphQlCastClient, playbackRequestData.productId.toString(), viewContentReference ?: "")) {
            is Result.Failure -> {
            }
            is Result.Success -> {
                if (result.data == false) {
                    GlobalScope.launch(Dispatchers.Main) {
                        updateProgressListener?.onConcurrencyLimitExceeded(Fault(Fault.ErrorType.ConcurrencyLimitExceeded.value))
                    }
                }
            }
        }
    }
}

/**
 * Delay between periodic reports in milliseconds: 150000 ms is 150 seconds.
 */
private const val UPDATE_CONTENT_PROGRESS_DELAY = 150000L
