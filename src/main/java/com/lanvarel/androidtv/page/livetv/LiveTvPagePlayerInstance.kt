/*
 * Keeps one process-wide ExoPlayer shared by every live TV screen, and turns a channel URL into a
 * DASH or HLS source carrying ad-targeting query parameters. preparePlayerForPlayback creates the
 * player on its first valid call and rebuilds the source only when the raw URL changes or a reload
 * is forced; every valid call then binds the given PlayerView to the player. Views and listeners
 * gather in sets, and releasePlayer tears down the player, the Conviva session and the heartbeat
 * only once the last view has been removed. Player state callbacks, segment-load events and a
 * periodic heartbeat send stream, ad and heartbeat analytics events, each tagged with the stored
 * reel data. Track parsing starts on the first READY after each load, and its content info is
 * pushed to the registered listeners.
 */
package com.lanvarel.androidtv.page.livetv

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.conviva.ConvivaHelper
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvItem
import com.lanvarel.android.sdk.player.track.PlaybackContentInfo
import com.lanvarel.android.sdk.player.track.TrackInfo
import com.lanvarel.android.sdk.player.track.TrackParser
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.androidtv.TvApplicationRepository
import com.lanvarel.androidtv.presenter.data.LiveTvCardData
import com.lanvarel.androidtv.viewmodel.TvViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Because this is an object, all fields below outlive any single screen, and the Koin-injected
 * dependencies resolve lazily on first access.
 */
object LiveTvPagePlayerInstance : KoinComponent {

    private val tvApplicationRepository: TvApplicationRepository by inject()
    private val sdkPreferencesManager: SdkPreferencesManager by inject()
    private val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    /**
     * Stays null until the first valid preparePlayerForPlayback call and returns to null in
     * releasePlayer; every use goes through safe calls.
     */
    internal var player: SimpleExoPlayer? = null
    private var mediaDataSourceFactory: DataSource.Factory? = null
    /**
     * Holds the raw channel URL, before addParamsToUri rewrites it, so the next call compares
     * against the same form.
     */
    private var playerUri: Uri? = null
    private var viewModel: TvViewModel? = null

    internal var trackSelector: DefaultTrackSelector? = null
    internal var trackParser: TrackParser? = null
    /**
     * The single listener from the latest prepare call, replaced on every call including invalid
     * ones; it alone receives errors and the track-parser-ready signal.
     */
    internal var playbackEventListener: PlaybackEventListener? = null
    private var playbackContentInfo: PlaybackContentInfo? = null

    /**
     * The views currently showing the player; when this is empty, the next releasePlayer call
     * tears everything down.
     */
    private val playerViewSet = mutableSetOf<PlayerView>()
    internal val playbackEventListeners = mutableSetOf<PlaybackEventListener>()

    var liveTvItem: LiveTvItem? = null
        private set
    private var previousLiveTvItem: LiveTvItem? = null

    /**
     * True from the first STATE_READY after a load until the next load or release; a stream-ended
     * event is sent only while it is true.
     */
    internal var isPlayerPrepared = false
    /**
     * Set from each call's forceReload; while true, reaching READY sends no stream-started event.
     */
    internal var forceLoad = false
    /**
     * Switched by the segment-load listener, so the start and end ad events stay paired.
     */
    internal var adInProgress = false

    /**
     * Not read inside this object; it is only stored and exposed through the getter and setter.
     */
    internal var maxErrorRetryAttempts = 5

    /**
     * Bound to the main looper, so heartbeat events run on the UI thread.
     */
    private val heartBeatHandler = Handler(Looper.getMainLooper())
    private const val HEARTBEAT_INTERVAL = 300_000L // 5 minutes

    private var liveTvCardData: LiveTvCardData? = null
    private var reelName: String? = null
    private var reelPosition: Int? = 0
    private var tilePosition: Int? = 0

    /**
     * Called only when a new player is built; the runnable reposts itself, so heartbeats repeat
     * until releasePlayer clears this handler.
     */
    private fun setupHeartBeat() {
        val heartBeatRunnable = object : Runnable {
            override fun run() {
                trackLiveTvEvent(liveTvItem, "avod_heartbeat_event")
                // Removing everything queued on this handler before reposting leaves at most one
                // heartbeat pending.
                heartBeatHandler.removeCallbacksAndMessages(null)
                heartBeatHandler.postDelayed(this, HEARTBEAT_INTERVAL)
            }
        }
        // The first heartbeat fires one interval after the player is created, not at once.
        heartBeatHandler.postDelayed(heartBeatRunnable, HEARTBEAT_INTERVAL)
    }

    /**
     * Attaches the view to the shared player and loads the item's stream when needed; passing
     * createConvivaSession = false keeps the current Conviva session.
     */
    fun preparePlayerForPlayback(
        context: Context?,
        liveTvItem: LiveTvItem?,
        exoPlayerView: PlayerView?,
        playbackEventListener: PlaybackEventListener? = null,
        forceReload: Boolean = false,
        createConvivaSession: Boolean = true
    ) {
        this.playbackEventListener = playbackEventListener
        forceLoad = forceReload
        // Returns on a null context, item or view, or a null or empty URL, after the listener and
        // forceLoad were already replaced.
        if (context == null || liveTvItem?.url.isNullOrEmpty() || liveTvItem == null || exoPlayerView == null) return

        val nextPlayerUri: Uri = Uri.parse(liveTvItem.url)
        // Opening the same channel from another screen skips this block and only rebinds the view
        // to the running stream.
        if (nextPlayerUri != playerUri || forceReload) {
            if (player == null) {
                // Prioritising time thresholds makes the player keep buffering until its time
                // targets are met, even after the target byte size is reached.
                val loadControl =
                    DefaultLoadControl.Builder().setPrioritizeTimeOverSizeThresholds(true).build()
                trackSelector = DefaultTrackSelector(context)
                player = SimpleExoPlayer.Builder(context)
                    .setTrackSelector(trackSelector!!)
                    .setLoadControl(loadControl)
                    .build()
                setupPlayerListeners(context)
                setupHeartBeat()
                mediaDataSourceFactory =
                    DefaultDataSourceFactory(context, RedboxSdk.config.userAgent)
                initConvivaClient(context)
            }

            // A snapshot of the outgoing item, taken before it is replaced, so its stream-ended
            // event names the right channel.
            previousLiveTvItem = this.liveTvItem?.copy()
            // A forced reload sends no stream-ended event here, matching the skipped
            // stream-started event when forceLoad is set.
            if (isPlayerPrepared && !forceReload) reportStreamAndAdExit(previousLiveTvItem)
            this.liveTvItem = liveTvItem

            // Resetting this makes the next READY send stream-started again and build a new
            // TrackParser.
            isPlayerPrepared = false
            playbackContentInfo = null

            playerUri = nextPlayerUri
            var mediaSource: BaseMediaSource? = null

            // The type is inferred from the URL path, e.g. ".mpd" gives DASH and ".m3u8" gives
            // HLS; any other type leaves mediaSource null, so the player is stopped and cleared
            // below but nothing new is prepared.
            when (Util.inferContentType(nextPlayerUri, null)) {
                C.TYPE_DASH -> {
                    mediaSource =
                        mediaDataSourceFactory?.let {
                            nextPlayerUri.addParamsToUri(context, liveTvItem)?.let { uri ->
                                DashMediaSource.Factory(it).createMediaSource(
                                    MediaItem.fromUri(uri)
                                )
                            }
                        }
                }
                C.TYPE_HLS -> {
                    mediaSource =
                        mediaDataSourceFactory?.let {
                            nextPlayerUri.addParamsToUri(context, liveTvItem)?.let { uri ->
                                HlsMediaSource.Factory(it).createMediaSource(
                                    MediaItem.fromUri(uri)
                                )
                            }
                        }
                }
            }
            // Detects ad breaks from the segment URLs the CDN redirects to
            mediaSource?.addEventListener(Handler(Looper.getMainLooper()), object : MediaSourceEventListener {
                // Runs on the main thread for each manifest or segment load, and fires an ad event
                // only when the ad state flips. Example: content, ad, ad, content loads give one
                // start and one end event.
                override fun onLoadStarted(
                    windowIndex: Int,
                    mediaPeriodId: MediaSource.MediaPeriodId?,
                    loadEventInfo: LoadEventInfo,
                    mediaLoadData: MediaLoadData
                ) {
                    // Loads that arrive after releasePlayer has cleared the player are ignored.
                    if (player == null) return
                    val isXumo = loadEventInfo.uri.toString().contains(XUMO_CDN_URL)
                    val isAmagi = loadEventInfo.uri.toString().contains(AMAGI_CDN_URL)

                    if (isXumo) {
                        // The real target of the CDN redirect is in this query parameter; an ad
                        // host substring inside it marks an ad segment.
                        val redirectPath = loadEventInfo.uri.getQueryParameter("redirect_path")
                        val isAd = redirectPath?.contains(XUMO_AD_URL) == true

                        if (isAd && !adInProgress) {
                            handleAdStart()
                        } else if (!isAd && adInProgress) {
                            handleAdEnd()
                        }
                    } else if (isAmagi) {
                        val redirectPath = loadEventInfo.uri.getQueryParameter("redirect_path")
                        val isAd = redirectPath?.contains(AMAGI_AD_URL) == true

                        if (isAd && !adInProgress) {
                            handleAdStart()
                        } else if (!isAd && adInProgress) {
                            handleAdEnd()
                        }
                    } else if (adInProgress) {
                        handleAdEnd()
                    }
                }
            })
            // Stopping and clearing happen even when no source was built.
            player?.stop()
            player?.clearMediaItems()
            // The old session is released before a new one is created; the new session reads the
            // already-updated liveTvItem and player.
            if (createConvivaSession) {
                cleanupConvivaSession()
                createConvivaSession(context)
            }
            mediaSource?.let {
                // The false argument keeps the player from resetting its position; playWhenReady
                // starts playback as soon as buffering allows.
                player?.setMediaSource(it, false)
                player?.playWhenReady = true
                player?.prepare()
            }
        }

        // Runs on every valid call, whether or not the stream was reloaded.
        playerViewSet.add(exoPlayerView)
        // Detaching the old surface first sends video only to the newest view, while earlier views
        // stay in the set and keep the player alive.
        player?.clearVideoSurface()
        player?.setVideoSurfaceView(exoPlayerView.videoSurfaceView as SurfaceView)
        exoPlayerView.player = player
        exoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT)
        exoPlayerView.requestFocus()

        // add returns false for a listener already present, so content info is pushed once per new
        // listener; it may still be null here and arrive later from trackParserListener.
        if (playbackEventListener != null && playbackEventListeners.add(playbackEventListener)) {
            notifyPlaybackContentInformationAvailable()
        }
    }

    /**
     * Removes one view and listener; the player and its sessions are released only when no view is
     * left.
     */
    fun releasePlayer(
        exoPlayerView: PlayerView?,
        playbackEventListener: PlaybackEventListener? = null
    ) {
        playerViewSet.remove(exoPlayerView)
        if (playbackEventListener != null) {
            playbackEventListeners.remove(playbackEventListener)
        }
        // Stream-ended is reported before liveTvItem is cleared, so the event still names the
        // channel.
        if (didUserLeaveLiveTv()) {
            if (isPlayerPrepared) reportStreamAndAdExit(liveTvItem)
            heartBeatHandler.removeCallbacksAndMessages(null)
            cleanupConvivaSession()
            player?.release()
            // Nulling the player makes the next prepare call build a new player, listeners and
            // heartbeat.
            player = null
            playerUri = null
            isPlayerPrepared = false

            playbackContentInfo = null
            trackSelector = null
            trackParser = null

            liveTvItem = null
            previousLiveTvItem = null

            playbackEventListeners.clear()
        }
    }

    /**
     * Does nothing until the first READY has created the TrackParser.
     */
    fun setSubtitleTrack(subtitleTrack: TrackInfo) {
        trackParser?.setSubtitleTrack(subtitleTrack)
    }

    /**
     * Changes the item used by later heartbeat and ad events without reloading the stream.
     */
    fun updateLiveTvItem(liveTvItem: LiveTvItem?) {
        this.liveTvItem = liveTvItem
    }

    fun getPlayerUri() = playerUri

    /**
     * Setting null makes the next prepare call reload even if the URL is unchanged.
     */
    fun setPlayerUri(uri: Uri?) {
        playerUri = uri
    }

    fun getViewModel() = viewModel

    fun setViewModel(viewModel: TvViewModel?) {
        this.viewModel = viewModel
    }

    fun getLiveTvCardData() = liveTvCardData

    fun setLiveTvCardDada(cardData: LiveTvCardData?) {
        liveTvCardData = cardData
    }

    /**
     * These values go with every analytics event sent through trackLiveTvEvent.
     */
    fun setLiveTVReelData(reelName: String?, reelPosition: Int?, tilePosition: Int?) {
        this.reelName = reelName
        this.reelPosition = reelPosition
        this.tilePosition = tilePosition
    }

    fun getMaxErrorRetryAttempts() = maxErrorRetryAttempts

    fun setMaxErrorRetryAttempts(maxAttempts: Int) {
        maxErrorRetryAttempts = maxAttempts
    }

    /**
     * Registered once per player instance, right after it is built.
     */
    private fun setupPlayerListeners(context: Context) {
        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Only the first READY after each load acts here; returning to READY after
                // rebuffering does nothing.
                if (playbackState == Player.STATE_READY && !isPlayerPrepared) {
                    isPlayerPrepared = true
                    if (!forceLoad) {
                        trackLiveTvEvent(liveTvItem, "avod_stream_started")
                    }

                    // A new parser is built for each load and limited to in-stream captions; its
                    // results come back through trackParserListener.
                    trackParser = TrackParser(
                        context,
                        player,
                        trackSelector,
                        trackParserListener,
                        Enums.CaptionTypePreference.InStreamOnly,
                    )
                    trackParser?.parseAudioAndSubtitleTracks(true)
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                // Errors reach only the single playbackEventListener, not the listener set.
                playbackEventListener?.onError(error)
            }

            override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                // For example, 1920x1080 gives about 1.778; a zero height gives Infinity, or NaN
                // if both sizes are zero.
                val videoAspectRatio = width.toDouble() / height.toDouble()
                playbackEventListeners.forEach { it.onVideoAspectRatioChanged(videoAspectRatio) }
            }
        })
    }

    /**
     * Sends the current value, which is null until the parser reports.
     */
    private fun notifyPlaybackContentInformationAvailable() {
        playbackEventListeners.forEach { it.onPlaybackContentInformationAvailable(playbackContentInfo) }
    }

    // Replaces the stream's query with the ad parameters expected by the channel's source
    private fun Uri.addParamsToUri(context: Context, liveTVItem: LiveTvItem): Uri? {
        // Read before the query is cleared, because clearQuery removes it and the wurl branch adds
        // it back.
        val wurlChannel = getQueryParameter("ads.wurl_channel")
        val uri = buildUpon()
        // All original parameters are dropped, so a source matching no branch plays the bare URL
        // with no query.
        uri?.clearQuery()
        val ifa = tvApplicationRepository.getDeviceIdentifier()
        val deviceName = tvApplicationRepository.getDeviceName()
        val deviceTypeTv = Enums.DeviceType.TV.value
        // Built from the display size in pixels, e.g. "1920x1080".
        val screenSize = context.resources.displayMetrics.let {
            "${it.widthPixels}x${it.heightPixels}"
        }
        // Null genres count as not matching and give "0".
        val coppa = if (liveTVItem.genres?.contains("Kids & Family") == true) "1" else "0"
        // The match ignores case; a null source matches no branch.
        when (liveTVItem.source?.lowercase()) {
            "redbox" -> {
                uri?.appendQueryParameter( "p", "redbox")
                    ?.appendQueryParameter("deviceid", ifa)
                    ?.appendQueryParameter("is_lat", "LIMIT_AD_TRACKING")
                    ?.appendQueryParameter("subp", deviceTypeTv)
            }
            "wurl" -> {
                uri?.appendQueryParameter("ads.subp", deviceTypeTv)
                    ?.appendQueryParameter("ads.deviceid", ifa)
                    ?.appendQueryParameter("ads.dnt", "0")
                    ?.appendQueryParameter("ads.sz", screenSize)
                    ?.appendQueryParameter("ads.idtype", "aaid")
                    ?.appendQueryParameter("ads.device", deviceName)
                    ?.appendQueryParameter("ads.coppa", coppa)
                    ?.appendQueryParameter("ads.is_roku_lat", "0")
                    ?.appendQueryParameter("ads.us_privacy", "1---")
                    ?.appendQueryParameter("ads.app_bundle", context.applicationContext?.packageName)
                    ?.appendQueryParameter("ads.studio_name", liveTVItem.onNow?.studio ?: "")
                    ?.appendQueryParameter("ads.language", "en")
                    ?.appendQueryParameter("ads.wurl_name", liveTVItem.name ?: "")
                    ?.appendQueryParameter("ads.wurl_channel", wurlChannel)
            }
            "xumo", "amagi" -> {
                uri?.appendQueryParameter("p", "redbox")
                    ?.appendQueryParameter("deviceid", ifa)
                    ?.appendQueryParameter("is_lat", "LIMIT_AD_TRACKING")
                    ?.appendQueryParameter("subp", deviceTypeTv)
                    ?.appendQueryParameter("source", deviceTypeTv)
                    ?.appendQueryParameter("inv_type", "sp")
                    ?.appendQueryParameter("sz", screenSize)
                    ?.appendQueryParameter("ssai_req", "1")
                    ?.appendQueryParameter("coppa", coppa)
                    ?.appendQueryParameter("is_raf", "0")
                    ?.appendQueryParameter("is_roku", "0")
                    ?.appendQueryParameter("DNT", "0")
                    ?.appendQueryParameter("is_roku_lat", "0")
                    ?.appendQueryParameter("device", deviceName)
                    ?.appendQueryParameter("ai", ifa)
                    ?.appendQueryParameter("DID", ifa)
                    ?.appendQueryParameter("rtid", "RTID_PLACEHOLDER")
                    ?.appendQueryParameter("roku_cust_param", "redbox_amagi")
            }
        }

        return uri?.build()
    }

    /**
     * True once every attached view has been released.
     */
    private fun didUserLeaveLiveTv() = playerViewSet.size == 0

    internal fun handleAdStart() {
        adInProgress = true
        trackLiveTvEvent(liveTvItem, "avod_ad_started")
    }

    internal fun handleAdEnd() {
        adInProgress = false
        trackLiveTvEvent(liveTvItem, "avod_ad_ended")
    }

    /**
     * Used instead of handleAdEnd when the stream is left during an ad, so a distinct exit event
     * is recorded.
     */
    private fun handleAdExit(tvItem: LiveTvItem?) {
        adInProgress = false
        trackLiveTvEvent(tvItem, "avod_ad_exit")
    }

    /**
     * Stream-ended is sent before any ad-exit event, and both name the item passed in, not the
     * current field.
     */
    private fun reportStreamAndAdExit(tvItem: LiveTvItem?) {
        trackLiveTvEvent(tvItem, "avod_stream_ended")
        if (adInProgress) handleAdExit(tvItem)
    }


    /**
     * The remote flag is checked again at every Conviva call, not cached.
     */
    private fun isConvivaEnabled() = FBConfig.values().features().convivaEnabled()

    private fun initConvivaClient(context: Context) {
        if (isConvivaEnabled()) ConvivaHelper.init(context, false)
    }

    /**
     * Passes the current liveTvItem, so it must be called after that field is updated.
     */
    private fun createConvivaSession(context: Context) {
        if (isConvivaEnabled())
            ConvivaHelper.createSession(
                context,
                player,
                null,
                liveTvItem,
                null,
                sdkPreferencesManager.customerProfileNumber,
                "Redbox Android TV",
                "3.22.0"
            )
    }

    private fun cleanupConvivaSession() {
        if (isConvivaEnabled()) ConvivaHelper.release()
    }
    /**
     * Every analytics event from this object passes through here with the stored reel data.
     */
    internal fun trackLiveTvEvent(liveTvItem: LiveTvItem?, event: String) {
        sdkAnalyticsManager.trackLiveTvEvent(
            liveTvItem,
            event,
            reelName,
            reelPosition,
            tilePosition
        )
    }
    /**
     * Substrings matched against load URLs and their redirect_path parameter; the Amagi CDN
     * pattern's leading dot matches any subdomain.
     */
    private const val XUMO_AD_URL = "ads2.xumo.com"
    private const val XUMO_CDN_URL = "dai2.xumo.com"
    private const val AMAGI_CDN_URL = ".amagi.tv"
    private const val AMAGI_AD_URL = "redboxAAA"

    /**
     * Error and track-parser-ready callbacks reach only the latest single listener; content info
     * and aspect ratio reach every registered one.
     */
    interface PlaybackEventListener {
        fun onError(error: ExoPlaybackException?)
        fun onPlaybackContentInformationAvailable(playbackContentInfo: PlaybackContentInfo?)
        fun onTrackParserReady()
        fun onVideoAspectRatioChanged(videoAspectRatio: Double)
    }

    /**
     * Saves the parsed info so listeners added later get it at once, broadcasts it to the set,
     * then signals readiness to the single listener.
     */
    internal val trackParserListener = object : TrackParser.TrackParserListener {
        override fun onPlaybackContentInformationAvailable(playbackContentInfo: PlaybackContentInfo) {
            this@LiveTvPagePlayerInstance.playbackContentInfo = playbackContentInfo
            notifyPlaybackContentInformationAvailable()
            playbackEventListener?.onTrackParserReady()
        }

        override fun onAudioTrackSet(audioTrack: TrackInfo) {}
        override fun onSubtitleTrackSet(subtitleTrack: TrackInfo) {}
    }
}
