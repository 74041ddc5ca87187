/*
 * Wraps an ExoPlayer instance in the SDK's IMediaPlayer contract, taking a playback request
 * through resolving a PlaybackItem, building DRM, track selection, side-loaded subtitles and
 * client- or server-side ads, to playback with MediaSession and Cast receiver wiring. prepare()
 * picks one of three start paths, and each ends in initializePlayer, which builds the player and
 * media source and starts playback. Player and ad callbacks are turned into PlaybackEventListener
 * calls, analytics events and progress updates sent through UpdateContentProgressManager. The
 * track selector parameters and start position survive a player release and a saved instance
 * state, so a rebuilt player resumes where the last one stopped. All work runs on one main-thread
 * coroutine scope that is cancelled when the host stops.
 */
package com.lanvarel.android.sdk.player

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Pair
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.ErrorMessageProvider
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.AdBreakClipInfo
import com.google.android.gms.cast.AdBreakInfo
import com.google.android.gms.cast.AdBreakStatus
import com.google.android.gms.cast.tv.CastReceiverContext
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.R
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.download.DownloadDao
import com.lanvarel.android.sdk.download.DownloadUtil
import com.lanvarel.android.sdk.download.model.NewOfflineContent
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.logger.SdkLog
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.Fault.ErrorType
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.room.ClosedCaption
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.player.IMediaPlayer.PlaybackErrorType
import com.lanvarel.android.sdk.player.IMediaPlayer.PlaybackEventListener
import com.lanvarel.android.sdk.player.track.PlaybackContentInfo
import com.lanvarel.android.sdk.player.track.TrackInfo
import com.lanvarel.android.sdk.player.track.TrackParser
import com.lanvarel.android.sdk.util.FileStorageProvider
import java.io.File
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The host passes the view that renders video and, when recreated, the bundle written by
 * onSaveInstanceState; lifecycle calls must be forwarded to the on*Lifecycle methods.
 */
class RedboxMediaPlayer(
    val context: Context,
    internal val playbackRequestData: PlaybackRequestData,
    private val playerView: PlayerView,
    savedInstanceState: Bundle?
) : IMediaPlayer, CoroutineScope, KoinComponent {

    // region coroutines

    private val job = SupervisorJob()
    /**
     * Coroutines run on the main thread under a SupervisorJob, so one failing child does not
     * cancel the others. Once job is cancelled in releaseLifecycle, any later launch on this scope
     * is cancelled at once, so this instance cannot start a player again after onStopLifecycle.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // endregion

    // region variables

    private val playbackEventListeners = arrayListOf<PlaybackEventListener>()
    internal val downloadUtil: DownloadUtil by inject()
    internal val downloadDao: DownloadDao by inject()
    private val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    // ExoPlayer
    private var player: SimpleExoPlayer? = null
    /**
     * Rebuilt by every initializePlayer call and set to null by releasePlayer;
     * trackSelectorParameters carries its settings across rebuilds.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var mediaSource: MediaSource? = null
    /**
     * Set on the first IDLE state and never reset, so onPlayerReady fires once per instance, even
     * when an ad error rebuilds the player.
     */
    private var isPlayerInitialized = false
    /**
     * C.INDEX_UNSET means no start position, and the media source is then set with its position
     * reset instead of seeking.
     */
    private var startWindow = 0
    /**
     * Milliseconds into the content, taken from the saved bundle, from progressSeconds, or from
     * the player by updateStartPosition.
     */
    private var startPosition: Long = 0
    /**
     * Counts rebuilds after an HTTP 416, capped at RETRY_ON_ADS_ERROR_COUNT; a nonzero value also
     * stops initializePlayer from overwriting startPosition with the stored progress.
     */
    private var retryOnAdsErrorCount: Int = 0
    /**
     * Guards the one-time creation of TrackParser on the first READY state reached outside an ad;
     * it is never reset.
     */
    private var isPrepared = false
    /**
     * Lets onPlayerStateChanged pair each onBufferingBegin with exactly one onBufferingEnd when
     * the state leaves BUFFERING.
     */
    private var bufferingStarted = false

    // Media Session
    private var mediaSessionConnector: MediaSessionConnector? = null
    /**
     * Created in initializePlayer and released in releasePlayer; the shared mediaSessionCount
     * tracks how many are live across instances.
     */
    private var mediaSession: MediaSessionCompat? = null

    // Coroutine/Network Managers
    private var updateContentProgressManager: UpdateContentProgressManager? = null

    // Ads
    private var adsLoader: ImaAdsLoader? = null

    // Parsers, Initializers, and Helpers
    private var trackParser: TrackParser? = null

    // Media Item
    internal var playbackItem: PlaybackItem? = null

    // endregion

    // region init

    init {
        // Turns player errors shown by the view into readable strings through the inner
        // PlayerErrorMessageProvider.
        playerView.setErrorMessageProvider(PlayerErrorMessageProvider())
        // Seeks from the view's controls go through this dispatcher with 30-second steps; both
        // overrides log analytics before delegating, so the seek itself is unchanged.
        playerView.setControlDispatcher(object : DefaultControlDispatcher(
            FAST_FORWARD_MS,
            REWIND_MS
        ) {
            // Sends the rewind analytics event at level 4, then lets the default dispatcher seek
            // back by REWIND_MS.
            override fun dispatchRewind(player: Player): Boolean {
                sdkAnalyticsManager.track(
                    AnalyticsEventsEnum.GenericPlaybackEvent(
                        genericEventName = "ondemand_player_rewind",
                        titleId = playbackRequestData.productId,
                        titleName = playbackRequestData.productName,
                        streamType = playbackRequestData.streamType
                    ),
                    4
                )
                // The super call does the seek and returns its result.
                return super.dispatchRewind(player)
            }

            // Same pattern as dispatchRewind, for the fast-forward button and FAST_FORWARD_MS.
            override fun dispatchFastForward(player: Player): Boolean {
                sdkAnalyticsManager.track(
                    AnalyticsEventsEnum.GenericPlaybackEvent(
                        genericEventName = "ondemand_player_fastforward",
                        titleId = playbackRequestData.productId,
                        titleName = playbackRequestData.productName,
                        streamType = playbackRequestData.streamType
                    ),
                    4
                )
                return super.dispatchFastForward(player)
            }
        }
        )
        // Focus lets the view receive key events from the start, which remote and D-pad control
        // depend on.
        playerView.requestFocus()
        // Restores the values written by onSaveInstanceState under the same three keys, so a
        // recreated host resumes the same track choices, window and position.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable("track_selector_parameters")
            startWindow = savedInstanceState.getInt("window")
            startPosition = savedInstanceState.getLong("position")
        } else {
            // A fresh start gets default parameters and an unset position, so the first player
            // begins from the item's stored progress.
            trackSelectorParameters = DefaultTrackSelector.ParametersBuilder(context).build()
            clearStartPosition()
        }
    }

    // endregion

    // region lifecycle

    override fun onSaveInstanceState(outState: Bundle?) {
        // Refreshes both values from the live track selector and player first, so the bundle holds
        // the current state rather than what was loaded at start.
        updateTrackSelectorParameters()
        updateStartPosition()
        outState?.putParcelable("track_selector_parameters", trackSelectorParameters)
        outState?.putInt("window", startWindow)
        outState?.putLong("position", startPosition)
    }

    override fun onStartLifecycle() {
        // From API 24 the view is resumed in onStart and paused in onStop, and on API 23 and below
        // in onResume and onPause; each pair of methods covers one range, so the view is resumed
        // and paused once per cycle.
        if (Util.SDK_INT > 23) {
            playerView.onResume()
        }
    }

    override fun onResumeLifecycle() {
        if (Util.SDK_INT <= 23) {
            playerView.onResume()
        }
    }

    override fun onPauseLifecycle() {
        if (Util.SDK_INT <= 23) {
            playerView.onPause()
        }
    }

    /**
     * Stopping always tears the player down, but the ads loader lives until onDestroyLifecycle.
     */
    override fun onStopLifecycle() {
        if (Util.SDK_INT > 23) {
            playerView.onPause()
        }
        releaseLifecycle()
    }

    /**
     * The ads loader is released only here, apart from the player, and its overlay views are
     * cleared.
     */
    override fun onDestroyLifecycle() {
        releaseAdsLoader()
    }

    /**
     * Order matters: coroutines are cancelled first so no pending initializePlayer runs after
     * release, and the position is read before releasePlayer clears the player.
     */
    private fun releaseLifecycle() {
        // Cancelling the scope's job also stops coroutines such as a pending retry rebuild or a
        // preview or cast start that has not yet run.
        job.cancel()
        val currentPositionInSeconds = getPlaybackPositionSeconds()
        // Sends the final progress while the player still exists; getPlaybackPositionSeconds
        // returns 0 once player is null.
        updateContentProgressManager?.sendOnDestroyUpdateProgress(
            playbackPositionSeconds = currentPositionInSeconds,
            viewContentReference = playbackItem?.viewContentReference
        )
        // Listeners are cleared only after releasePlayer, so they still get onPlayerReleased.
        releasePlayer()
        playbackEventListeners.clear()
    }

    // endregion

    // region API methods

    override fun prepare() {
        // Preview types choose the source of the PlaybackItem: REDBOX_PREVIEW builds one from
        // previewPlaybackData, CAST takes one already in the request, and every other value goes
        // through MediaInitializationFlow.
        val previewType = playbackRequestData.previewType
        if (previewType == PlaybackRequestData.PreviewType.REDBOX_PREVIEW) {
            initializeRedboxPreviewMedia()
        } else if (previewType == PlaybackRequestData.PreviewType.CAST) {
            initializeCastStreamingMedia()
        } else {
            initializeStreamingMedia()
        }
    }

    /**
     * Preview playback has no progress manager, so no start, pause or final progress updates are
     * sent for it.
     */
    private fun initializeRedboxPreviewMedia() = launch(Dispatchers.Main) {
        val previewPlaybackData = playbackRequestData.previewPlaybackData
        // Without previewPlaybackData nothing happens and no error is reported; missing fields
        // fall back to 0 or an empty string, and DRM is always off.
        if (previewPlaybackData != null) {
            val item = PlaybackItem(
                productId = previewPlaybackData.titleId ?: 0,
                productName = previewPlaybackData.titleName ?: "",
                contentUrl = previewPlaybackData.contentUrl ?: "",
                drmProtected = false,
                productGenreList = previewPlaybackData.genreNameList,
                productRating = previewPlaybackData.rating,
                isPreview = playbackRequestData.isPreview,
                studio = playbackRequestData.studio
            )
            playbackItem = item
            initializePlayer(item)
        }
    }

    /**
     * Cast starts skip the initialization flow but still report progress, so the manager is built
     * here before the player.
     */
    private fun initializeCastStreamingMedia() = launch(Dispatchers.Main) {
        val item = playbackRequestData.playbackItem
        if (item != null) {
            playbackItem = item
            // The manager's listener can stop playback when the concurrency limit is exceeded.
            updateContentProgressManager = UpdateContentProgressManager(
                playbackRequestData = playbackRequestData,
                playbackItem = item,
                updateProgressListener = updateContentProgressListener
            )
            initializePlayer(item)
        }
    }

    /**
     * Streaming items are resolved asynchronously; the flow reports back through
     * mediaInitializationListener, whose onResult calls initializePlayer.
     */
    private fun initializeStreamingMedia() {
        // The flow is resolved from Koin with the request, the listener and this player as
        // parameters; resolution happens lazily when start() first touches the delegate.
        val mediaInitializationFlow: MediaInitializationFlow by inject {
            parametersOf(playbackRequestData, mediaInitializationListener, this)
        }
        mediaInitializationFlow.start()
    }

    /**
     * Integer division drops the remainder: a content position of 125_999 ms gives 125. With no
     * player the result is 0.
     */
    override fun getPlaybackPositionSeconds(): Int {
        val currentPlayer = player ?: return 0
        // contentPosition excludes ad time, so the reported progress stays in the content's own
        // timeline.
        return currentPlayer.contentPosition.toInt() / 1000
    }

    override fun getPlaybackPositionMilliSeconds(): Long {
        return player?.contentPosition ?: 0
    }

    /**
     * Only changes playWhenReady; the READY branch in onPlayerStateReady then fires
     * onPlaybackStarted and the progress updates.
     */
    override fun play() {
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun getContentDurationSeconds(): Int {
        val currentPlayer = player ?: return 0
        return currentPlayer.contentDuration.toInt() / 1000
    }

    override fun getContentDurationMilliSeconds(): Long {
        return player?.contentDuration ?: 0
    }

    override fun setAudioTrack(audioTrack: TrackInfo) {
        trackParser?.setAudioTrack(audioTrack)
    }

    override fun setSubtitleTrack(subtitleTrack: TrackInfo) {
        trackParser?.setSubtitleTrack(subtitleTrack)
    }

    override fun addPlaybackEventListener(playbackEventListener: PlaybackEventListener) {
        playbackEventListeners.add(playbackEventListener)
    }

    /**
     * Copies the current parameters into a builder, caps video at SD, and applies the builder
     * back; nothing happens before the first player is built.
     */
    override fun setSdQuality() {
        trackSelector?.parameters?.buildUpon()?.apply {
            setMaxVideoSizeSd()
            trackSelector?.setParameters(this)
        }
    }

    /**
     * Removes the video size caps that setSdQuality added, letting the selector pick up to the
     * highest track.
     */
    override fun setMaxQuality() {
        trackSelector?.parameters?.buildUpon()?.apply {
            clearVideoSizeConstraints()
            trackSelector?.setParameters(this)
        }
    }

    /**
     * Toggles between FIT and ZOOM; any other current mode, such as FILL, becomes FIT. The new
     * mode is returned so the caller can update its UI.
     */
    override fun changeResizeMode(): Int {
        val resizeMode = if (playerView.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        playerView.resizeMode = resizeMode
        return resizeMode
    }

    /**
     * Clamps the seek at the content end: at 100_000 ms of 110_000 with a 30_000 step, 130_000 is
     * not below 110_000, so the seek goes to 110_000. The analytics event is sent even without a
     * seek beyond the end.
     */
    override fun fastForward(period: Long) {
        player?.apply {
            if (contentPosition + period < contentDuration) {
                seekTo(contentPosition + period)
            } else {
                seekTo(contentDuration)
            }
            sdkAnalyticsManager.track(
                AnalyticsEventsEnum.GenericPlaybackEvent(
                    genericEventName = "ondemand_player_fastforward",
                    titleId = playbackRequestData.productId,
                    titleName = playbackRequestData.productName,
                    streamType = playbackRequestData.streamType
                ),
                4
            )
        }
    }

    /**
     * Clamps at zero: at 20_000 ms with a 30_000 step the seek goes to 0; at 45_000 ms it goes to
     * 15_000.
     */
    override fun rewind(period: Long) {
        player?.apply {
            if (contentPosition > period) {
                seekTo(contentPosition - period)
            } else {
                seekTo(0)
            }
            sdkAnalyticsManager.track(
                AnalyticsEventsEnum.GenericPlaybackEvent(
                    genericEventName = "ondemand_player_rewind",
                    titleId = playbackRequestData.productId,
                    titleName = playbackRequestData.productName,
                    streamType = playbackRequestData.streamType
                ),
                4
            )
        }
    }

    // endregion

    // region Player.Listener

    private val playerListener = object : Player.Listener {
        // Errors fall into three cases, checked in order: a retryable HTTP 416, an expired or
        // failed DRM session, and everything else.
        override fun onPlayerError(error: ExoPlaybackException) {
            // An HTTP 416 while loading ads is retried a limited number of times
            val httpError = error.cause as? HttpDataSource.InvalidResponseCodeException
            // After three retries a fourth 416 falls through to the DRM check and then to
            // PLAYER_GENERAL.
            if (httpError != null && httpError.responseCode == 416 &&
                retryOnAdsErrorCount < RETRY_ON_ADS_ERROR_COUNT
            ) {
                // Incremented before the rebuild, so initializePlayer sees a nonzero count and
                // keeps the position saved by releasePlayer instead of restarting from the stored
                // progress.
                retryOnAdsErrorCount++
                launch(Dispatchers.Main) {
                    releasePlayer()
                    playbackItem?.let { initializePlayer(it) }
                }
                sdkAnalyticsManager.track(
                    AnalyticsEventsEnum.GenericEvent(genericEventName = "Invalid Avod Ad"),
                    1
                )
            } else if (error.cause is DrmSession.DrmSessionException) {
                // DRM session failures map to DRM_EXPIRED, with the ExoPlayer error type as the
                // fault code.
                notifyOnError(
                    playbackErrorType = PlaybackErrorType.DRM_EXPIRED,
                    fault = Fault(
                        code = error.type,
                        cause = error.cause
                    )
                )
            } else {
                // The listeners receive the still-existing player, so they can inspect it.
                notifyOnError(
                    playbackErrorType = PlaybackErrorType.PLAYER_GENERAL,
                    fault = Fault(
                        code = error.type,
                        cause = error.cause
                    )
                )
            }
        }

        // The aspect ratio is width over height, so 1920x1080 gives about 1.778; a height of 0
        // gives Infinity or NaN from the double division, not an exception.
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            val updatedAspectRatio = width.toDouble() / height.toDouble()
            playbackEventListeners.forEach {
                it.onVideoAspectRatioChanged(updatedAspectRatio)
            }
        }

        // Called on every change of playWhenReady or state, so READY is handled again on each play
        // and pause.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            SdkLog.d(TAG, "PlayWhenReady: %b, PlaybackState: %d", playWhenReady, playbackState)

            // Ends the buffering phase before the new state is dispatched, so listeners see
            // onBufferingEnd ahead of onPlaybackStarted or onEndOfContent.
            if (playbackState != Player.STATE_BUFFERING && bufferingStarted) {
                bufferingStarted = false
                playbackEventListeners.forEach {
                    it.onBufferingEnd()
                }
            }

            // The four playback states each map to one helper.
            when (playbackState) {
                Player.STATE_IDLE -> onPlayerStateIdle()
                Player.STATE_ENDED -> onPlayerStateEnded()
                Player.STATE_BUFFERING -> onPlayerStateBuffering()
                Player.STATE_READY -> onPlayerStateReady(playWhenReady)
            }
        }

        // Reports the content position, not the absolute position, once a seek has been applied.
        override fun onSeekProcessed() {
            val playbackPositionMilliSeconds = getPlaybackPositionMilliSeconds()
            playbackEventListeners.forEach {
                it.onSeekCompleted(playbackPositionMilliSeconds)
            }
        }
    }

    // endregion

    // region listeners

    private val mediaInitializationListener = object : MediaInitializationFlow.MediaInitializationListener {
        // A null result still replaces the manager but starts no player and reports no error.
        override fun onResult(result: PlaybackItem?) {
            playbackItem = result
            // The manager is created before the player so the first READY state can send start
            // progress.
            updateContentProgressManager = UpdateContentProgressManager(
                playbackRequestData = playbackRequestData,
                playbackItem = result,
                updateProgressListener = updateContentProgressListener
            )
            // initializePlayer is a suspend function, so it is started in a coroutine on this
            // scope; it does not run if the scope was already cancelled.
            playbackItem?.also {
                launch(Dispatchers.Main) {
                    initializePlayer(it)
                }
            }
        }

        // Only VIEW_CONTENT_START reaches listeners, as onInitializingPlayback; other actions are
        // only logged.
        override fun onAction(action: MediaInitializationFlow.Action) {
            SdkLog.d(TAG, "MediaInitializationFlow action: $action")
            if (action == MediaInitializationFlow.Action.VIEW_CONTENT_START) {
                playbackEventListeners.forEach {
                    it.onInitializingPlayback()
                }
            }
        }

        // Only VIEW_CONTENT_FAILED is reported to listeners, as INITIALIZATION_ERROR; every failed
        // action is logged as an error with its fault.
        override fun onActionFailed(action: MediaInitializationFlow.Action, fault: Fault) {
            if (action == MediaInitializationFlow.Action.VIEW_CONTENT_FAILED) {
                notifyOnError(PlaybackErrorType.INITIALIZATION_ERROR, fault)
            }
            SdkLog.e(TAG, "MediaInitializationFlow failed action: $action, errorReport: ${fault.message}", fault)
        }
    }

    /**
     * Reacts to the progress manager reporting too many concurrent streams.
     */
    private val updateContentProgressListener = object : UpdateContentProgressManager.UpdateProgressListener {
        // Cancelling the job first stops queued work such as a retry rebuild, then the player is
        // stopped but not released, so it can still be released later in onStopLifecycle.
        override fun onConcurrencyLimitExceeded(fault: Fault) {
            job.cancel()
            player?.stop()
            notifyOnError(PlaybackErrorType.CONCURRENCY_LIMIT_EXCEEDED, fault)
        }
    }

    /**
     * Forwards the parsed audio and subtitle summary to every playback listener.
     */
    private val trackParserListener = object : TrackParser.TrackParserListener {
        override fun onPlaybackContentInformationAvailable(playbackContentInfo: PlaybackContentInfo) {
            playbackEventListeners.forEach {
                it.onPlaybackContentInformationAvailable(playbackContentInfo)
            }
        }

        // The two set-track callbacks do nothing here.
        override fun onAudioTrackSet(audioTrack: TrackInfo) {
        }

        override fun onSubtitleTrackSet(subtitleTrack: TrackInfo) {
        }
    }

    // endregion

    // region Helpers

    private fun onPlayerStateIdle() {
        // IDLE is the player's state before prepare, so this marks the first point where listeners
        // can attach to the player.
        if (!isPlayerInitialized) {
            isPlayerInitialized = true
            playbackEventListeners.forEach {
                it.onPlayerReady(player, playbackItem)
            }
        }
    }

    private fun onPlayerStateReady(playWhenReady: Boolean) {
        val currentPlayer = player
        // Tracks are parsed only once real content is ready, since during an ad the track groups
        // belong to the ad.
        if (currentPlayer != null && !currentPlayer.isPlayingAd && !isPrepared) {
            isPrepared = true
            trackParser = TrackParser(
                context = context,
                player = currentPlayer,
                trackSelector = trackSelector,
                trackParserListener = trackParserListener,
                captionTypePreference = playbackRequestData.captionTypePreference
            )
            trackParser?.parseAudioAndSubtitleTracks(isLiveSubtitles = false)
        }

        // A READY state with playWhenReady true counts as playing, and false as paused; each
        // toggle sends the matching listener call and progress update.
        if (playWhenReady) {
            playbackEventListeners.forEach { it.onPlaybackStarted() }
            // Passes a lambda, not a value, so the manager can read a fresh position each time it
            // asks; the pause update below takes a single snapshot instead.
            updateContentProgressManager?.sendStartUpdateProgress(
                viewContentReference = playbackItem?.viewContentReference,
                playbackPositionSeconds = { getPlaybackPositionSeconds() }
            )
        } else {
            playbackEventListeners.forEach { it.onPlaybackStopped() }
            updateContentProgressManager?.sendPauseUpdateProgress(
                playbackPositionSeconds = getPlaybackPositionSeconds(),
                viewContentReference = playbackItem?.viewContentReference
            )
        }
    }

    /**
     * Sets the flag that onPlayerStateChanged uses to send the matching onBufferingEnd.
     */
    private fun onPlayerStateBuffering() {
        bufferingStarted = true
        playbackEventListeners.forEach { it.onBufferingBegin() }
    }

    /**
     * Fires on ENDED, which the player reaches after the content and any trailing ads.
     */
    private fun onPlayerStateEnded() {
        playbackEventListeners.forEach { it.onEndOfContent() }
    }

    /**
     * Builds and starts a new player for the item, in this order: cleartext check, DRM setup,
     * track selector, player and listeners, media session, media source with subtitles, start
     * position, ads, then prepare and play. Any early return reports an error through
     * notifyOnError and leaves player unchanged.
     */
    internal suspend fun initializePlayer(playbackItem: PlaybackItem) {
        val contentUrl = Uri.parse(playbackItem.contentUrl)

        // When the app's network policy blocks plain HTTP for this URI, playback stops here with
        // IO_NO_NETWORK.
        val checkCleartextTrafficPermitted = Util.checkCleartextTrafficPermitted(MediaItem.fromUri(contentUrl))
        if (!checkCleartextTrafficPermitted) {
            notifyOnError(
                playbackErrorType = PlaybackErrorType.IO_NO_NETWORK,
                fault = Fault(
                    code = ErrorType.NetworkError.value,
                    message = "Cleartext traffic not permitted"
                )
            )
            return
        }

        // Remains null for unprotected items, and buildMediaSource then gets a null manager.
        var drmSessionManager: DefaultDrmSessionManager? = null

        // Only an explicit true means protected; false and null skip DRM.
        if (playbackItem.drmProtected == true) {
            val drmUrl = playbackItem.drmUrl
            val drmToken = playbackItem.drmToken
            // Both the license server URL and the token are required before a session manager is
            // built.
            if (drmUrl == null || drmToken == null) {
                notifyOnError(
                    playbackErrorType = PlaybackErrorType.DRM_GENERAL,
                    fault = Fault(
                        code = ErrorType.DrmError.value,
                        message = "DRM license server or token is null"
                    )
                )
                reportOnDemandAnalyticsError("DRM license server or token is null")
                return
            }
            var drmErrorMessageResId = R.string.error_drm_unknown
            var drmPlaybackErrorType = PlaybackErrorType.DRM_GENERAL
            var unsupportedDrmException: UnsupportedDrmException? = null
            // Maps the scheme name to a UUID; an unknown name gives null and leads to the
            // unsupported-scheme message below, with type DRM_GENERAL.
            val drmSchemeUuid = playbackItem.drmScheme?.let { Util.getDrmUuid(it) }
            if (drmSchemeUuid == null) {
                drmErrorMessageResId = R.string.error_drm_unsupported_scheme
            } else {
                try {
                    // If this throws UnsupportedDrmException, drmSessionManager stays null and the
                    // error path below reports it.
                    drmSessionManager = buildDrmSessionManager(drmSchemeUuid, drmUrl, drmToken)
                    // The offline lookup reads the local database, so it runs on the IO dispatcher
                    // and the result returns to the main thread.
                    val drmKeySetId = withContext(Dispatchers.IO) {
                        // TV devices never use offline licenses, so the lookup is skipped for
                        // them.
                        if (RedboxSdk.config.deviceType == Enums.DeviceType.TV.value) {
                            return@withContext null
                        }
                        // Check if the content has been offline downloaded
                        NewOfflineContent.fromDataArray(
                            downloadDao.getOfflineContentById(playbackItem.productId.toString())
                                ?.request?.data
                        )?.licenseKeySetId
                    }
                    // With a stored key set ID the manager plays from the downloaded license
                    // instead of requesting a new one.
                    if (drmKeySetId != null) {
                        drmSessionManager.setMode(
                            DefaultDrmSessionManager.MODE_PLAYBACK, drmKeySetId
                        )
                    }
                } catch (e: UnsupportedDrmException) {
                    unsupportedDrmException = e
                }
            }
            // Only an unsupported scheme is reported as DRM_NOT_SUPPORTED; other reasons keep
            // DRM_GENERAL and the unknown message.
            if (unsupportedDrmException != null) {
                drmErrorMessageResId = if (unsupportedDrmException.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME) {
                    drmPlaybackErrorType = PlaybackErrorType.DRM_NOT_SUPPORTED
                    R.string.error_drm_unsupported_scheme
                } else {
                    R.string.error_drm_unknown
                }
            }

            // Reached for a null scheme UUID or an exception while building; the localized message
            // goes to both listeners and analytics.
            if (drmSessionManager == null) {
                notifyOnError(
                    playbackErrorType = drmPlaybackErrorType,
                    fault = Fault(
                        code = ErrorType.DrmError.value,
                        message = context.getString(drmErrorMessageResId)
                    )
                )
                reportOnDemandAnalyticsError(context.getString(drmErrorMessageResId))
                return
            }
        }

        // A new selector each time, seeded with the parameters kept from the last player or the
        // saved bundle.
        trackSelector = DefaultTrackSelector(context)
        trackSelectorParameters?.also {
            trackSelector?.parameters = it
        }

        // Default buffering limits are used.
        val loadControl = DefaultLoadControl.Builder().build()
        if (trackSelector != null) {
            val renderersFactory = DefaultRenderersFactory(context)
            // Listeners get onPlayerInitialized as soon as the player exists, before any listener
            // or media source is attached.
            player = SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector!!)
                .setLoadControl(loadControl)
                .build().also { simpleExoPlayer ->
                    playbackEventListeners.forEach {
                        it.onPlayerInitialized(simpleExoPlayer, playbackItem)
                    }
                }
        }
        player?.also {
            // Logs player events; the cast gives null if the selector is not a
            // MappingTrackSelector.
            val eventLogger = EventLogger(trackSelector as? MappingTrackSelector)
            it.addAnalyticsListener(eventLogger)
        }
        // From here the player's errors and state changes drive playerListener.
        player?.addListener(playerListener)

        // Each player gets its own active session so system media controls and Cast can reach it.
        mediaSession = MediaSessionCompat(context, TAG).also { mediaSession ->
            mediaSession.isActive = true
        }
        // The count is shared by all instances through the companion object and is decremented in
        // releasePlayer.
        mediaSessionCount++
        mediaSessionConnector = MediaSessionConnector(mediaSession!!).also { mediaSessionConnector ->
            mediaSessionConnector.setControlDispatcher(
                DefaultControlDispatcher(
                    FAST_FORWARD_MS,
                    REWIND_MS
                )
            )
            // Limits the session to play, pause, seek, fast forward and rewind.
            mediaSessionConnector.setEnabledPlaybackActions(
                PlaybackStateCompat.ACTION_PLAY
                    or PlaybackStateCompat.ACTION_PAUSE
                    or PlaybackStateCompat.ACTION_PLAY_PAUSE
                    or PlaybackStateCompat.ACTION_SEEK_TO
                    or PlaybackStateCompat.ACTION_FAST_FORWARD
                    or PlaybackStateCompat.ACTION_REWIND
            )
            // Every queue entry is described by the product name only.
            mediaSessionConnector.setQueueNavigator(object : TimelineQueueNavigator(mediaSession!!) {
                override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                    return MediaDescriptionCompat.Builder()
                        .setTitle(playbackRequestData.productName)
                        .build()
                }
            })
            // Connects the session to the new player so session commands reach it.
            mediaSessionConnector.setPlayer(player)
        }

        // Gives the Cast receiver this session's token, when a receiver context exists.
        CastReceiverContext.getInstance()?.mediaManager?.setSessionCompatToken(mediaSession?.sessionToken)

        // The view shows this player from now on.
        playerView.player = player
        // Built before the caption check, since side-loaded subtitles are merged around this
        // source.
        mediaSource = buildMediaSource(playbackItem, contentUrl, drmSessionManager)

        // For SSAI content, only use in-stream captions so that the side-loaded subtitles aren't parsed
        if (playbackItem.adsType == AdsType.SSAI) {
            // The preference is written back into playbackRequestData, so it stays in force for
            // later rebuilds.
            playbackRequestData.captionTypePreference = Enums.CaptionTypePreference.InStreamOnly
        }

        // If not selecting in-stream subtitles that come with the content, then add side-loaded subtitles.
        val captionsMediaSource =
            if (playbackRequestData.captionTypePreference != Enums.CaptionTypePreference.InStreamOnly) {
                addSideLoadedSubtitles(
                    mediaSource, playbackItem.closedCaptions,
                )
            } else {
                null
            }

        // A nonzero count means this call is a 416 retry rebuild.
        val retryOnAdsError = retryOnAdsErrorCount != 0
        if (!retryOnAdsError) {
            // A normal start resumes from stored progress: 90 seconds gives 90_000 ms.
            startPosition = playbackItem.progressSeconds.toLong() * 1000
        }
        // A positive position forces window 0; with progress 0 and a cleared start state the
        // window stays unset, so playback starts fresh with no seek.
        if (startPosition > 0) {
            startWindow = 0
        }
        // True when a window was restored or set above, in which case the position is reset to no
        // default and a seek follows prepare.
        val haveStartPosition = startWindow != C.INDEX_UNSET
        // Uses the merged source with subtitles when one was built, otherwise the plain content
        // source.
        var mediaSourceWithAds: MediaSource? = captionsMediaSource ?: mediaSource

        if (mediaSourceWithAds != null) {
            // A VMAP path is used only for client-side ad items.
            val availableVmapUrl =
                if (playbackItem.adsType == AdsType.CSAI) playbackItem.availableStreams?.vmapUrl else null
            // Without a VMAP path the content plays without an ads loader.
            if (availableVmapUrl.isNullOrEmpty()) {
                // The second argument tells the player to reset its position; it is false when a
                // seek follows.
                player?.setMediaSource(mediaSourceWithAds, !haveStartPosition)
            } else {
                // The path's placeholders are filled and it is placed under the configured VMAP
                // host.
                val csaiAdsUri = getCsaiAdsUri(vmapUrl = availableVmapUrl)
                // Each ad event goes to listeners first, then to analytics, subtitle control and
                // the Cast status.
                adsLoader = ImaAdsLoader.Builder(context)
                    .setAdEventListener { adEvent ->
                        playbackEventListeners.forEach {
                            it.onAdEvent(player, adEvent)
                        }
                        // Start and completion of an ad are tracked as ad analytics events with
                        // the ad's ID.
                        val adEventType = adEvent?.type
                        // Falls back to the series name, then to an empty string, when the product
                        // has no name.
                        val productName = playbackRequestData.let {
                            it.productName ?: it.seriesName ?: ""
                        }
                        val productId = playbackRequestData.productId
                        if (adEventType == AdEvent.AdEventType.STARTED) {
                            sdkAnalyticsManager.track(
                                AnalyticsEventsEnum.AdEvent(
                                    adStatus = "started",
                                    adId = adEvent.ad.adId,
                                    titleId = productId,
                                    titleName = productName,
                                    streamType = playbackRequestData.streamType
                                ),
                                4
                            )
                        } else if (adEventType == AdEvent.AdEventType.COMPLETED) {
                            sdkAnalyticsManager.track(
                                AnalyticsEventsEnum.AdEvent(
                                    adStatus = "ended",
                                    adId = adEvent.ad.adId,
                                    titleId = productId,
                                    titleName = productName,
                                    streamType = playbackRequestData.streamType
                                ),
                                4
                            )
                        }
                        // Subtitles are turned off while ads load and back on when content
                        // resumes; ad start and completion set and clear the Cast ad break status.
                        when (adEvent?.type) {
                            AdEvent.AdEventType.LOADED -> disableSubtitleTrackForAvod(true)
                            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> disableSubtitleTrackForAvod(false)
                            // The Cast status shows the ad's ID as the break ID and is broadcast
                            // so sender apps update.
                            AdEvent.AdEventType.STARTED -> adEvent.ad?.let { ad ->
                                CastReceiverContext.getInstance()?.mediaManager?.mediaStatusModifier
                                    ?.setAdBreakStatus(AdBreakStatus.Builder().setBreakId(ad.adId).build())
                                CastReceiverContext.getInstance()?.mediaManager?.broadcastMediaStatus()
                            }
                            AdEvent.AdEventType.COMPLETED -> {
                                CastReceiverContext.getInstance()?.mediaManager?.mediaStatusModifier
                                    ?.setAdBreakStatus(null)
                                CastReceiverContext.getInstance()?.mediaManager?.broadcastMediaStatus()
                            }
                            AdEvent.AdEventType.SKIPPED -> sdkAnalyticsManager.track(
                                AnalyticsEventsEnum.AdEvent(
                                    adStatus = "skipped",
                                    adId = adEvent.ad.adId,
                                    titleId = productId,
                                    titleName = productName,
                                    streamType = playbackRequestData.streamType
                                ),
                                4
                            )
                            else -> {
                            }
                        }
                    }
                    .build()

                // Ad breaks are published to Cast senders only for cast playback.
                if (playbackRequestData.previewType == PlaybackRequestData.PreviewType.CAST) {
                    setCuePointsOnSenderApp(playbackItem)
                }

                // The loader must be bound to the player before the ads media source is prepared.
                adsLoader?.setPlayer(player)
                val dataSpec = DataSpec.Builder()
                    .setUri(csaiAdsUri).build()
                // Wraps the content source so the loader can insert ads; the view supplies the
                // overlay used for ad UI.
                val adsMediaSource = AdsMediaSource(
                    mediaSourceWithAds,
                    dataSpec,
                    0,
                    downloadUtil.mediaSourceFactory,
                    adsLoader!!,
                    playerView
                )
                // Same position rule as the no-ads branch.
                player?.setMediaSource(adsMediaSource, !haveStartPosition)
            }
            // prepare comes before the seek so the seek applies to the newly set source.
            player?.prepare()
            // Seeks within the window to the restored or stored position, e.g. window 0 at 90_000
            // ms.
            if (haveStartPosition) {
                player?.seekTo(startWindow, startPosition)
            }

            // Passing true lets the player handle audio focus on its own.
            player?.setAudioAttributes(AudioAttributes.DEFAULT, true)
            // Playback starts as soon as the player is ready.
            player?.playWhenReady = true
        }
    }

    /**
     * Builds Cast ad break metadata from the item's cue points and sets it on the media info,
     * marking an ad as playing.
     */
    private fun setCuePointsOnSenderApp(playbackItem: PlaybackItem) {
        playbackItem.availableStreams?.cuePoints?.let { cuePointsList ->
            CastReceiverContext.getInstance()?.mediaManager?.mediaStatusModifier?.setIsPlayingAd(true)
            // IDs start at 1 and are taken before incrementing, so the first clip gets "1" and the
            // counter then reads 2.
            var currentAdId = 1
            val adBreakClips = ArrayList<String>()
            val adBreakClipInfoList = ArrayList<AdBreakClipInfo>()
            val adBreakInfoList = ArrayList<AdBreakInfo>()

            // Each cue point adds one clip and one break; since adBreakClips is never cleared,
            // each break's clip list holds every ID added so far.
            for (timeStamp in cuePointsList) {
                adBreakClipInfoList.add(
                    AdBreakClipInfo.Builder((currentAdId++).toString())
                        .build()
                )

                adBreakClips.add(currentAdId.toString())
                adBreakInfoList.add(
                    AdBreakInfo.Builder(convertCuePointToMilliseconds(timeStamp))
                        .setId(currentAdId.toString())
                        .setBreakClipIds(adBreakClips.toTypedArray())
                        .build()
                )
            }
            // The lists are set only when a receiver context and media status modifier exist.
            CastReceiverContext.getInstance()?.mediaManager
                ?.mediaStatusModifier?.mediaInfoModifier
                ?.setAdBreakClips(adBreakClipInfoList)
                ?.setAdBreaks(adBreakInfoList)
        }
    }

    /**
     * Parses "hh:mm:ss.fff" and drops the fraction: "01:02:03.500" gives (3600 + 120 + 3) * 1000 =
     * 3_723_000 ms.
     */
    private fun convertCuePointToMilliseconds(timeStamp: String): Long {
        if (timeStamp.contains(":")) {
            val splits = timeStamp.split(":")
            // Expects at least three colon-separated numeric parts; a string with fewer parts or
            // non-numbers throws.
            val hours = splits[0].toInt()
            val minutes = splits[1].toInt()
            val seconds = splits[2].split(".")[0].toInt()

            // The 1000L factor makes the final multiply a Long.
            return (hours * 3600 + minutes * 60 + seconds) * 1000L
        }
        // A cue point without a colon maps to the start of the content.
        return 0L
    }

    /**
     * Reports a failed DRM setup to analytics with the message shown to the user.
     */
    private fun reportOnDemandAnalyticsError(errorMessage: String) {
        val productName = playbackRequestData.productName ?: ""
        val analyticsEvent = AnalyticsEventsEnum.DrmEvent(
            success = false,
            titleId = playbackRequestData.productId,
            titleName = productName,
            errorMessage = errorMessage
        )
        sdkAnalyticsManager.track(
            analyticsEvent,
            4
        )
    }

    /**
     * Toggles the whole text renderer, not a single track, so any selected subtitle track returns
     * when it is re-enabled.
     */
    private fun disableSubtitleTrackForAvod(disable: Boolean) {
        // Renderer index 2 is the text renderer
        val parameters = trackSelector?.parameters?.buildUpon()
            ?.setRendererDisabled(2, disable)
            ?.build()
        if (parameters != null) {
            trackSelector?.setParameters(parameters)
        }
    }

    /**
     * Fills the VMAP template's placeholders. The user-agent, make and model values are encoded
     * before insertion because appendEncodedPath keeps the text as given.
     */
    private fun getCsaiAdsUri(vmapUrl: String): Uri {
        // Joins the system HTTP agent, the device type and the app version as "agent type/version"
        // before encoding.
        val encodedKvps = (System.getProperty("http.agent") ?: "")
            .plus(' ')
            .plus(RedboxSdk.config.deviceType)
            .plus('/')
            .plus(RedboxSdk.config.applicationVersion)
        // The VMAP path is appended under the host from remote config; the leading slash is
        // removed so no empty segment appears.
        return Uri.parse(FBConfig.values().vmapHostUrl)
            .buildUpon()
            .appendEncodedPath(
                vmapUrl.removePrefix("/")
                    .replace("{{USER_AGENT}}", Uri.encode(encodedKvps))
                    .replace("{{DEVICE_ID}}", RedboxSdk.config.deviceId.toString())
                    .replace("{{DEVICE_MAKE}}", Uri.encode(Build.MANUFACTURER))
                    .replace("{{DEVICE_MODEL}}", Uri.encode(Build.MODEL))
            )
            .build()
    }

    /**
     * Fills device placeholders anywhere in the content URI; the device ID goes in unencoded, and
     * make and model are URI-encoded.
     */
    internal fun getSsaiAdsUri(contentUri: Uri): Uri {
        // Works on the full string, so placeholders in the path and the query are both replaced.
        val updatedContentUri = contentUri.toString()
            .replace("{{DEVICE_ID}}", RedboxSdk.config.deviceId.toString())
            .replace("{{DEVICE_MAKE}}", Uri.encode(Build.MANUFACTURER))
            .replace("{{DEVICE_MODEL}}", Uri.encode(Build.MODEL))
        return Uri.parse(updatedContentUri)
            .buildUpon()
            .build()
    }

    /**
     * Builds a single-session manager whose license requests go to the given server through the
     * shared HTTP data source factory.
     */
    private fun buildDrmSessionManager(
        uuid: UUID, licenseServerUrl: String, drmToken: String
    ): DefaultDrmSessionManager {
        // HTTP headers are added to each license request.
        val httpMediaDrmCallback = HttpMediaDrmCallback(licenseServerUrl, downloadUtil.httpDataSourceFactory).apply {
            // An empty token sends no custom headers at all, including the session ID and canary
            // header.
            if (drmToken.isNotEmpty()) {
                setKeyRequestProperty("LicenseRequestToken", drmToken)
                RedboxSdk.config.deviceId?.also {
                    setKeyRequestProperty("redbox-session-id", it)
                }
                if (FBConfig.values().isCanaryEnabled) setKeyRequestProperty("x-redbox-version", "canary")
            }
        }

        // The platform MediaDrm provider is used for the given scheme.
        val drmSessionManagerBuilder = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(false)

        // AVOD sessions are kept alive for 3 hours, 10_800_000 ms, after release, so playback that
        // resumes after ad breaks can reuse the session.
        if (playbackRequestData.streamingAvailability == StreamAvailabilityType.AVOD) {
            drmSessionManagerBuilder.setSessionKeepaliveMs((3 * 3600 * 1000).toLong())
        }

        // The callback performs the key requests for every session this manager opens.
        return drmSessionManagerBuilder.build(httpMediaDrmCallback)
    }

    /**
     * Saves the selector parameters and position before the player goes away, so a later
     * initializePlayer can resume from them.
     */
    internal fun releasePlayer() {
        // Must run before trackSelector is cleared below.
        updateTrackSelectorParameters()
        updateStartPosition()
        // Must run before player is cleared, since updateStartPosition just above reads from it.
        player?.release()
        player = null
        mediaSource = null
        trackSelector = null
        // The ads loader is detached but kept; it is released only in releaseAdsLoader.
        adsLoader?.setPlayer(null)
        mediaSessionConnector?.setPlayer(null)
        mediaSession?.apply {
            isActive = false
            release()
        }

        // When the last live session across instances is released, the Cast receiver's session
        // token is cleared.
        mediaSessionCount--
        if (mediaSessionCount == 0) {
            CastReceiverContext.getInstance()?.mediaManager?.setSessionCompatToken(null)
        }
        // Listeners are told after all resources have been released.
        playbackEventListeners.forEach { it.onPlayerReleased() }
    }

    /**
     * Releases the IMA loader and clears the view's overlay, where ad UI may remain.
     */
    private fun releaseAdsLoader() {
        adsLoader?.release()
        adsLoader = null
        playerView.overlayFrameLayout?.removeAllViews()
    }

    /**
     * Keeps the selector's current parameters, including quality caps and disabled renderers, for
     * the next player or saved state.
     */
    private fun updateTrackSelectorParameters() {
        trackSelector?.also {
            trackSelectorParameters = it.parameters
        }
    }

    /**
     * Without a player the previous values are kept.
     */
    private fun updateStartPosition() {
        val currentPlayer = player ?: return
        startWindow = currentPlayer.currentWindowIndex
        // contentPosition can be negative in some states, so it is clamped to 0.
        startPosition = 0L.coerceAtLeast(currentPlayer.contentPosition)
    }

    /**
     * Unset values make initializePlayer start from the item's stored progress with no seek unless
     * progress is positive.
     */
    private fun clearStartPosition() {
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    /**
     * Convenience overload with no extension override.
     */
    private suspend fun buildMediaSource(
        playbackItem: PlaybackItem, uri: Uri?, drmSessionManager: DrmSessionManager?
    ): MediaSource {
        return buildMediaSource(playbackItem, uri, null, drmSessionManager)
    }

    /**
     * Runs on the IO dispatcher; the overrideExtension argument is not read here.
     */
    private suspend fun buildMediaSource(
        playbackItem: PlaybackItem, uri: Uri?, overrideExtension: String?, drmSessionManager: DrmSessionManager?
    ): MediaSource = withContext(Dispatchers.IO) {
        // Server-side ads play from the content URI with the device placeholders filled in
        val mediaItem = MediaItem.Builder()
            .setUri(if (uri != null && playbackItem.adsType == AdsType.SSAI) getSsaiAdsUri(uri) else uri)
            .build()
        // The shared factory gets the DRM manager before creating the source; a null manager is
        // passed as is.
        downloadUtil.mediaSourceFactory
            .setDrmSessionManager(drmSessionManager)
            .createMediaSource(mediaItem)
    }

    /**
     * Returns null when there is no content source or no captions, so the caller falls back to the
     * plain source.
     */
    private fun addSideLoadedSubtitles(
        mediaSource: MediaSource?, closedCaptions: List<ClosedCaption>?
    ): MergingMediaSource? {
        // An empty caption list counts the same as null.
        if (mediaSource == null || closedCaptions.isNullOrEmpty()) {
            return null
        }
        val mediaSourceList = arrayListOf<MediaSource>()
        mediaSourceList.add(mediaSource)
        closedCaptions.forEach { closedCaptionEntity ->
            val mimeType = getMimeType(closedCaptionEntity.url)
            // Each caption gets the same track ID, with no selection flags and its own language.
            val subtitleFormat = Format.Builder()
                .setId("sideloadedSubtitleId")
                .setSampleMimeType(mimeType)
                .setSelectionFlags(0)
                .setLanguage(closedCaptionEntity.language)
                .build()

            // Add File if downloaded for offline use
            val closedCaptionPath = FileStorageProvider.getClosedCaptionFolderPath(context, playbackItem!!.productId)
            // A file already downloaded for this product is preferred over the remote URL.
            val closedCaptionFile = closedCaptionEntity.getFilename(closedCaptionPath)
            // The file is checked at this moment, so a caption downloaded later is used only on
            // the next build.
            val subtitleUri = if (File(closedCaptionFile).exists()) Uri.fromFile(File(closedCaptionFile))
            else Uri.parse(closedCaptionEntity.url)

            // A caption is skipped only when the format has no MIME type.
            val sampleMimeType = subtitleFormat.sampleMimeType ?: return@forEach
            val subtitle =
                MediaItem.Subtitle(subtitleUri, sampleMimeType, subtitleFormat.language, subtitleFormat.selectionFlags)

            // Subtitle data is read through the download cache's read-only source.
            val mediaSourceFactory = SingleSampleMediaSource.Factory(downloadUtil.readOnlyCacheDataSource)
                .setTrackId(subtitleFormat.id)
            // Each caption becomes a single-sample source merged alongside the content.
            mediaSourceList.add(mediaSourceFactory.createMediaSource(subtitle, 1L))
        }
        // The content source comes first in the merged list, followed by the captions in input
        // order.
        return MergingMediaSource(*mediaSourceList.toTypedArray())
    }

    /**
     * Maps a caption URL's extension to a MIME type; an unknown or missing extension gives an
     * empty string.
     */
    private fun getMimeType(captionUrl: String): String {
        var mimeType = ""
        val extensionIndex = captionUrl.lastIndexOf(".")
        val extension = if (extensionIndex != -1) captionUrl.substring(extensionIndex) else ""
        if (extension.isNotEmpty()) {
            when {
                // DFXP and TTML map to the same TTML type, matched without regard to case.
                extension.equals(".dfxp", ignoreCase = true) || extension.equals(".ttml", ignoreCase = true) -> {
                    // MimeTypes.APPLICATION_TTML
                    mimeType = "application/ttml+xml"
                }
                // ".vtt" is matched case-sensitively, so ".VTT" falls to the warning branch.
                extension.equals(".vtt", ignoreCase = false) -> {
                    // MimeTypes.TEXT_VTT
                    mimeType = "text/vtt"
                }
                else -> {
                    SdkLog.w(TAG, "Unknown MIME TYPE. Please check the file extension. Only TTML, DFXP, and VTT supported")
                }
            }
        }
        return mimeType
    }

    /**
     * Every error path ends here; listeners receive the current player, which may be null when
     * setup failed early.
     */
    private fun notifyOnError(playbackErrorType: PlaybackErrorType, fault: Fault?) {
        playbackEventListeners.forEach { it.onError(player, playbackErrorType, fault) }
        // Only previews, such as trailers, also send a failure analytics event with the fault's
        // code and message.
        if (playbackRequestData.isPreview) {
            val sdkEvent = AnalyticsEventsEnum.GenericPlaybackEvent(
                genericEventName = "ondemand_view_trailer_failure",
                titleId = playbackRequestData.productId,
                titleName = playbackRequestData.productName,
                streamType = playbackRequestData.streamType,
                errorCode = fault?.code,
                errorMessage = fault?.message
            )
            sdkAnalyticsManager.track(
                sdkEvent,
                4
            )
        }
    }

    // endregion

    // region Private Inner Classes

    private inner class PlayerErrorMessageProvider : ErrorMessageProvider<ExoPlaybackException> {
        /**
         * Starts from the generic message and replaces it only for decoder initialization failures
         * inside a renderer error.
         */
        @Suppress("ReturnCount")
        override fun getErrorMessage(e: ExoPlaybackException): Pair<Int, String> {
            // Every other error type keeps this generic message.
            var errorString = context.getString(R.string.error_generic)
            // Only renderer errors carry a renderer exception to inspect.
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                val cause = e.rendererException
                if (cause is MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    val decoderInitializationException = cause
                    // No codec name means no decoder was found: the query failed, a secure decoder
                    // was needed, or none exists for the MIME type; with a name, the decoder was
                    // found but could not be started.
                    errorString =
                        if (decoderInitializationException.codecInfo?.name == null) {
                            if (decoderInitializationException.cause is MediaCodecUtil.DecoderQueryException) {
                                context.getString(R.string.error_querying_decoders)
                            } else if (decoderInitializationException.secureDecoderRequired) {
                                context.getString(
                                    R.string.error_no_secure_decoder,
                                    decoderInitializationException.mimeType
                                )
                            } else {
                                context.getString(R.string.error_no_decoder, decoderInitializationException.mimeType)
                            }
                        } else {
                            context.getString(
                                R.string.error_instantiating_decoder,
                                decoderInitializationException.codecInfo?.name
                            )
                        }
                }
            }
            // The integer in the pair is always 0; only the string varies.
            return Pair.create(0, errorString)
        }
    }

    // endregion

    // region companion object

    companion object {
        // Fast forward and rewind increments of 30 seconds
        const val FAST_FORWARD_MS = 30 * 1000L
        /**
         * Used by the view's control dispatcher and the MediaSession dispatcher; fastForward and
         * rewind take their own period.
         */
        const val REWIND_MS = 30 * 1000L

        /**
         * Also used as the MediaSession tag.
         */
        val TAG: String = "RedboxMediaPlayer"

        /**
         * A 416 error is retried at most this many times per instance.
         */
        private const val RETRY_ON_ADS_ERROR_COUNT: Int = 3

        /**
         * Shared by all instances, so the Cast token is cleared only after every player's session
         * is released.
         */
        private var mediaSessionCount = 0
    }

    // endregion
}
