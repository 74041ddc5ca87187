/*
 * Plays one title full screen on a TV device through an SDK media player built from the
 * PlaybackRequestData passed in the launching intent. onCreate checks that data, creates the
 * player, attaches playbackEventListener and only then calls prepare. From then on, player
 * callbacks drive the progress overlay, analytics, Conviva sessions, error dialogs and the
 * subtitle tracks published to the Cast receiver. The lifecycle methods forward to the player, and
 * the Cast callbacks are registered in onStart and removed in onStop. When the user leaves,
 * setPlaybackPositionInResult returns the watched position, percentage and a completion flag to
 * the caller and updates the Android TV Watch Next channel through ChannelManager.
 */
package com.lanvarel.androidtv.player

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.tv.CastReceiverContext
import com.google.android.gms.cast.tv.CastReceiverContext.EventCallback
import com.google.android.gms.cast.tv.SenderDisconnectedEventInfo
import com.google.android.gms.cast.tv.media.MediaCommandCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.analytics.trackers.AnalyticsUtil
import com.lanvarel.android.sdk.conviva.ConvivaHelper
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.Fault.ErrorType
import com.lanvarel.android.sdk.model.Fault.SubCodeType
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.player.IMediaPlayer
import com.lanvarel.android.sdk.player.IMediaPlayer.PlaybackErrorType
import com.lanvarel.android.sdk.player.IMediaPlayer.PlaybackEventListener
import com.lanvarel.android.sdk.player.MediaPlayerFactory
import com.lanvarel.android.sdk.player.PlayerException
import com.lanvarel.android.sdk.player.track.PlaybackContentInfo
import com.lanvarel.android.sdk.player.track.TrackInfo
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.channel.ChannelManager
import com.lanvarel.androidtv.databinding.ActivityTvPlayerBinding
import com.lanvarel.androidtv.databinding.ViewPlayerControlBinding
import com.lanvarel.androidtv.presenter.data.EpisodeCardData
import org.koin.android.ext.android.inject
import kotlin.time.Duration.Companion.minutes

/**
 * mediaPlayer, playbackContentInfo and changeSubtitle are not declared here, so they come from
 * TvPlayerBaseActivity; mediaPlayer stays null if onCreate finishes early, and every use goes
 * through ?. for that reason.
 */
class TvPlayerActivity : TvPlayerBaseActivity() {
    private lateinit var binding: ActivityTvPlayerBinding
    private lateinit var playerControlBinding: ViewPlayerControlBinding
    private var playbackRequestData: PlaybackRequestData? = null
    private var playerView: PlayerView? = null
    private val sdkPreferencesManager: SdkPreferencesManager by inject()
    /**
     * Error dialogs are posted here so they are created after the current player callback returns,
     * on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept apart from handler so removeCallbacksAndMessages(null) cancels only the pending Watch
     * Next update and never an error dialog that is still queued.
     */
    private val watchNextHandler = Handler(Looper.getMainLooper())
    /**
     * Lets the controller visibility listener ignore its first event; after the first event the
     * listener clears this flag.
     */
    private var isFirstStart = true
    /**
     * Makes trackMedia report at most once per activity instance, even though onPlaybackStarted
     * fires on every resume of playback.
     */
    private var isMediaTracked = false

    /**
     * Grows while a seek key is held and returns to DEFAULT_FORWARD_REWIND_INTERVAL when the key
     * is released.
     */
    private var forwardRewindInterval = DEFAULT_FORWARD_REWIND_INTERVAL

    /**
     * Set on both the play and the pause button in onCreate; seeking works from whichever of the
     * two has focus.
     */
    private val playPauseOnKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_BUTTON_R2,
                -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        // Key auto-repeat sends repeated ACTION_DOWN events, so the step grows by
                        // 3% each time: 10_000 becomes 10_300, then 10_609. After about 24 repeats
                        // the step is roughly double. Even the first press seeks 10_300, not the
                        // default, and toLong truncates any fraction.
                        forwardRewindInterval = (forwardRewindInterval * INCREMENTAL_FACTOR).toLong()
                        mediaPlayer?.fastForward(forwardRewindInterval)
                    } else {
                        if (event?.action == KeyEvent.ACTION_UP) {
                            // Reset only on ACTION_UP, so the next press starts again from the
                            // default step.
                            forwardRewindInterval = DEFAULT_FORWARD_REWIND_INTERVAL
                        }
                    }
                    // Both down and up events are consumed, so focus never moves off the
                    // play/pause button on these keys.
                    return true
                }

                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_BUTTON_L2,
                -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        forwardRewindInterval = (forwardRewindInterval * INCREMENTAL_FACTOR).toLong()
                        // Uses the same growing interval as fast forward; a held left key keeps
                        // rewinding by larger steps.
                        mediaPlayer?.rewind(forwardRewindInterval)
                    } else {
                        if (event?.action == KeyEvent.ACTION_UP) {
                            forwardRewindInterval = DEFAULT_FORWARD_REWIND_INTERVAL
                        }
                    }
                    return true
                }
            }
            // Any other key is left to the button's normal handling.
            return false
        }
    }

    /**
     * Set on subtitlesButton in onCreate. Left, down and L2 send focus back to the play/pause
     * button; back on key down leaves the player.
     */
    private val subtitleButtonOnKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK,
                KeyEvent.KEYCODE_BUTTON_B,
                -> {
                    // Acting only on ACTION_DOWN keeps the matching key-up event from closing the
                    // player a second time.
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        onBackPressed()
                    }
                }

                KeyEvent.KEYCODE_BUTTON_L2,
                KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_LEFT,
                -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        // focusPlayPauseButton always returns true, so the down event is consumed
                        // once focus has moved.
                        return focusPlayPauseButton()
                    } else {
                        // The key-up of the same press is also consumed, so it cannot move focus
                        // again after the jump.
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Registered in onCreate before prepare, so it receives every callback from initialization
     * onward.
     */
    private val playbackEventListener = object : PlaybackEventListener {
        override fun onInitializingPlayback() {
            // This overlay is hidden again by onBufferingEnd, or by cancelPlayerProgressDialog in
            // handleInitializationError when startup fails.
            showPlayerProgressDialog("Initializing...")
        }

        override fun onPlayerInitialized(
            player: ExoPlayer?,
            playbackItem: PlaybackItem?,
        ) {
            // The Conviva session is opened only once the ExoPlayer instance exists. It is closed
            // through cleanupConvivaSession on errors and in every onStop.
            if (isConvivaEnabled()) {
                ConvivaHelper.createSession(
                    this@TvPlayerActivity,
                    player,
                    playbackItem,
                    null,
                    intent?.getStringExtra(PRODUCT_GENRE_LIST),
                    sdkPreferencesManager.customerProfileNumber,
                    "Redbox Android TV",
                    "3.22.0",
                )
            }
        }

        override fun onPlayerReady(
            player: ExoPlayer?,
            playbackItem: PlaybackItem?,
        ) {
            // Sets a fixed 48 px bottom padding; onSubtitleTrackChanged later replaces it with 2%
            // of the view height.
            setSubtitlePosition()
        }

        override fun onPlayerReleased() {
            // Cancels a pending Watch Next update so it cannot read position or duration from a
            // player that has been released.
            watchNextHandler.removeCallbacksAndMessages(null)
        }

        override fun onPlaybackStarted() {
            // Playback that resumes within five minutes of a stop cancels the scheduled Watch Next
            // update, so a short pause never changes the channel.
            watchNextHandler.removeCallbacksAndMessages(null)
            trackMedia()
        }

        override fun onPlaybackStopped() {
            watchNextHandler.removeCallbacksAndMessages(null)
            // Fires 5 * 60000 = 300000 ms after playback stops. Removing earlier callbacks first
            // keeps at most one update pending.
            watchNextHandler.postDelayed(
                {
                    // Worked example: 1800 s played of 6000 s gives 1800 * 100 / 6000 = 30
                    // percent. Integer division truncates, and unlike setPlaybackPositionInResult
                    // this path does not raise 0 to 1 percent.
                    val playbackPositionSecond = mediaPlayer?.getPlaybackPositionSeconds() ?: 0
                    // The divisor defaults to 1 when there is no player or the content duration
                    // is zero.
                    val playbackPositionPercentage =
                        (mediaPlayer?.getPlaybackPositionSeconds() ?: 0) * 100 /
                            (mediaPlayer?.getContentDurationSeconds()?.takeIf { it != 0 } ?: 1)
                    addTitleToWatchNextChannelIfNeeded(
                        playbackPositionSecond,
                        playbackPositionPercentage,
                        mediaPlayer?.getContentDurationSeconds() ?: 0,
                    )
                },
                5 * 60000L,
            )
        }

        override fun onEndOfContent() {
            // The result must be set before finish, or the caller would not receive the final
            // position.
            setPlaybackPositionInResult()
            finish()
        }

        override fun onBufferingBegin() {
            showPlayerProgressDialog("Buffering")
        }

        override fun onBufferingEnd() {
            // Hides the overlay only while the activity is not finishing; see
            // cancelPlayerProgressDialog.
            cancelPlayerProgressDialog()
        }

        override fun onVideoAspectRatioChanged(videoAspectRatio: Double) {
        }

        override fun onError(
            player: ExoPlayer?,
            errorType: PlaybackErrorType,
            fault: Fault?,
        ) {
            // Each player error type picks a dialog text. All types except INITIALIZATION_ERROR
            // also record a Crashlytics exception through sendPlayerStatusError.
            when (errorType) {
                IMediaPlayer.PlaybackErrorType.CANNOT_OPEN_CONTENT_ERROR -> {
                    val title = getString(R.string.dialog_error_unexpected)
                    val message = getString(R.string.unable_to_open_content)
                    // The title variable reaches only the Conviva report;
                    // showErrorAndSendToConviva always shows the unexpected-error header in the
                    // dialog.
                    showErrorAndSendToConviva(title, message, errorType, fault)
                }

                IMediaPlayer.PlaybackErrorType.LICENSE_UNAVAILABLE -> {
                    val title = getString(R.string.dialog_error_unexpected)
                    val message = getString(R.string.license_not_available_mesg)
                    showErrorAndSendToConviva(title, message, errorType, fault)
                }

                IMediaPlayer.PlaybackErrorType.LICENSE_EXPIRED -> {
                    val title = getString(R.string.dialog_error_unexpected)
                    val message = getString(R.string.license_expired)
                    showErrorAndSendToConviva(title, message, errorType, fault)
                }

                IMediaPlayer.PlaybackErrorType.DRM_GENERAL,
                IMediaPlayer.PlaybackErrorType.DRM_NOT_SUPPORTED,
                -> {
                    val title = getString(R.string.dialog_error_unexpected)
                    val message = getString(R.string.drm_not_supported)
                    showErrorAndSendToConviva(title, message, errorType, fault)
                }

                IMediaPlayer.PlaybackErrorType.IO_NO_NETWORK -> {
                    val title = getString(R.string.dialog_error_unexpected_header)
                    val message = getString(R.string.dialog_error_no_internet_connection)
                    showErrorAndSendToConviva(title, message, errorType, fault)
                }

                IMediaPlayer.PlaybackErrorType.INITIALIZATION_ERROR -> {
                    // handled by handleInitializationError
                    if (isConvivaEnabled()) {
                        // The PlaybackItem is built from the request data, with an empty content
                        // URL and 0 or false for missing fields, so a Conviva session can be
                        // created even though initialization failed.
                        val playbackItem =
                            PlaybackItem(
                                productId = playbackRequestData?.productId ?: 0,
                                productName = playbackRequestData?.productName ?: "",
                                contentUrl = "",
                                seasonNumber = playbackRequestData?.seasonNumber ?: 0,
                                episodeNumber = playbackRequestData?.episodeNumber ?: 0,
                                seriesName = playbackRequestData?.seriesName,
                                isPreview = playbackRequestData?.isPreview ?: false,
                            )
                        ConvivaHelper.createSession(
                            this@TvPlayerActivity,
                            player,
                            playbackItem,
                            null,
                            intent?.getStringExtra(PRODUCT_GENRE_LIST),
                            sdkPreferencesManager.customerProfileNumber,
                            "Redbox Android TV",
                            "3.22.0",
                        )
                    }
                    // Runs whether or not Conviva is enabled; it picks the dialog text and reports
                    // the fault.
                    handleInitializationError(fault)
                }

                IMediaPlayer.PlaybackErrorType.CONCURRENCY_LIMIT_EXCEEDED -> {
                    // Hides the controls before the concurrency dialog is posted.
                    playerView?.hideController()
                    sendPlayerStatusError(errorType, fault)
                    // Posted so the dialog is created after this callback; showErrorDialog skips
                    // showing it once the activity is finishing.
                    handler.post {
                        showErrorDialog(
                            getString(R.string.dialog_concurrent_limit_title),
                            getString(R.string.dialog_concurrent_limit_body),
                        ) {}
                    }
                    // Closes the Conviva session without reporting an error message, unlike the
                    // branches that use showErrorAndSendToConviva.
                    cleanupConvivaSession()
                }

                else -> {
                    sendPlayerStatusError(errorType, fault)
                    handler.post {
                        showErrorDialog(
                            getString(R.string.dialog_error_unexpected_header),
                            getString(R.string.dialog_error_unexpected),
                        ) {}
                    }
                    cleanupConvivaSession()
                }
            }
        }

        override fun onPlaybackContentInformationAvailable(playbackContentInfo: PlaybackContentInfo) {
            // The button is visible only when the content offers a choice of subtitles; the
            // controller listener relies on the same check.
            playerControlBinding.subtitlesButton.isVisible =
                playbackContentInfo.isSubtitleSelectionAvailable()
            // Stored on the activity, because the controller listener and the Cast
            // onSelectTracksByType handler both read it later.
            this@TvPlayerActivity.playbackContentInfo = playbackContentInfo
            setPersistedSubtitleLanguage()
            if (!playbackContentInfo.subtitleTracks.isNullOrEmpty()) {
                // Tracks whose trackIndex is -1 are left out. Each remaining track is published
                // with its trackIndex as the Cast track id and its name, and onSelectTracksByType
                // later matches tracks by that name.
                val mediaTracksList = mutableListOf<MediaTrack>()
                for (trackInfo in playbackContentInfo.subtitleTracks) {
                    if (trackInfo.trackIndex != -1) {
                        mediaTracksList.add(
                            MediaTrack.Builder(trackInfo.trackIndex.toLong(), MediaTrack.TYPE_TEXT)
                                .setName(trackInfo.name)
                                .build(),
                        )
                    }
                }
                // Each ?. step turns the assignment into a no-op when there is no Cast receiver
                // context, media manager or modifier.
                CastReceiverContext.getInstance()
                    ?.mediaManager
                    ?.mediaStatusModifier
                    ?.mediaInfoModifier
                    ?.mediaTracks = mediaTracksList
            }
        }

        override fun onAdEvent(
            player: ExoPlayer?,
            adEvent: AdEvent?,
        ) {
            // Ad events are forwarded only when Conviva is enabled, into the session opened in
            // onPlayerInitialized.
            if (isConvivaEnabled()) {
                ConvivaHelper.reportAdEvent(player, adEvent)
            }
        }

        override fun onSeekCompleted(newPlaybackPositionMS: Long) {
        }
    }

    /**
     * Sends an event only for previews (WatchedTrailer). For full titles the flag is still set, so
     * nothing is ever sent for them.
     */
    private fun trackMedia() {
        if (!isMediaTracked) {
            // The genres are copied into an ArrayList for genGenreString; the list is empty when
            // there is no preview data.
            val genreList =
                ArrayList(playbackRequestData?.previewPlaybackData?.genreNameList.orEmpty())
            if (playbackRequestData?.isPreview == true) {
                AnalyticsEvent.trackOnDemand(
                    AnalyticsEventsEnum.WatchedTrailer(
                        playbackRequestData?.previewPlaybackData?.titleName.orEmpty(),
                        playbackRequestData?.previewPlaybackData?.titleId ?: 0,
                        intent.getStringExtra("viewedFrom").orEmpty(),
                        AnalyticsUtil.genGenreString(genreList),
                    ),
                )
            }
            isMediaTracked = true
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so it only acts while the player is
     * visible.
     */
    private val castEventCallback: EventCallback =
        object : EventCallback() {
            // Closes the player when a sender stops casting and no other sender is connected.
            override fun onSenderDisconnected(senderDisconnectedEventInfo: SenderDisconnectedEventInfo?) {
                if (senderDisconnectedEventInfo != null) {
                    val castReason: Int = senderDisconnectedEventInfo.disconnectReason
                    // Only disconnect reason 1 is acted on; any other reason leaves playback
                    // running.
                    if (castReason == 1) {
                        val context = CastReceiverContext.getInstance()
                        if (context != null) {
                            val senders = context.senders
                            // The player closes only when the last sender leaves; if another
                            // sender is still connected, playback goes on.
                            if (senders != null && senders.size == 0) {
                                setPlaybackPositionInResult()
                                finish()
                            }
                        }
                    }
                }
                // The superclass is called on every path, including after finish has been
                // requested.
                super.onSenderDisconnected(senderDisconnectedEventInfo)
            }
        }

    /**
     * Called for automatic and user subtitle changes alike. Only user changes are reported to
     * analytics, but every change is applied to the player.
     */
    override fun onSubtitleTrackChanged(
        subtitleTrack: TrackInfo,
        isChangedByTheUser: Boolean,
    ) {
        if (isChangedByTheUser) {
            // Falls back from productName to seriesName to an empty string.
            val characteristics =
                playbackRequestData?.productName
                    ?: playbackRequestData?.seriesName
                    ?: ""
            val subscribableContentId = playbackRequestData?.productId ?: 0
            // A track with groupIndex -1 counts as subtitles turned off.
            val eventName =
                if (subtitleTrack.groupIndex == -1) {
                    "ondemand_captions_disabled"
                } else {
                    "ondemand_captions_enabled"
                }

            AnalyticsEvent.trackOnDemand(
                AnalyticsEventsEnum.GenericPlaybackEvent(
                    eventName,
                    subscribableContentId,
                    characteristics,
                    playbackRequestData?.streamType,
                ),
            )
        }

        // The track is applied whether or not analytics were sent.
        mediaPlayer?.setSubtitleTrack(subtitleTrack)

        // Adjust the position of the subtitle view.
        this.playerView?.let { playerView ->
            playerView.subtitleView?.setPadding(
                0,
                0,
                0,
                (playerView.height * 0.02).toInt(),
            )
        }
    }

    /**
     * Overrides the base activity's listener; unlike subtitleButtonOnKeyListener, only DPAD_DOWN
     * moves focus back to the play/pause button.
     */
    override val subtitleButtonKeyListener: View.OnKeyListener =
        object : View.OnKeyListener {
            override fun onKey(
                v: View?,
                keyCode: Int,
                event: KeyEvent?,
            ): Boolean {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK,
                    KeyEvent.KEYCODE_BUTTON_B,
                    -> {
                        if (event?.action == KeyEvent.ACTION_DOWN) {
                            onBackPressed()
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (event?.action == KeyEvent.ACTION_DOWN) {
                            // Consumes both the down and the up event of DPAD_DOWN, so the release
                            // does not move focus a second time.
                            return focusPlayPauseButton()
                        } else {
                            return true
                        }
                    }
                }
                return false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The !! throws if the inflated layout has no player_control_root view.
        playerControlBinding =
            ViewPlayerControlBinding.bind(findViewById<RelativeLayout>(R.id.player_control_root)!!)
        val requestData: PlaybackRequestData? = intent.getParcelableExtra(PLAYBACK_REQUEST_DATA)
        playbackRequestData = requestData
        // Catches both a missing extra and a request whose productId is null, before any player is
        // created.
        if (requestData?.productId == null) {
            Toast.makeText(this, "Invalid media player item.", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        val view: PlayerView? = findViewById(R.id.playerView)
        playerView = view
        // Ending here leaves mediaPlayer null; every later lifecycle call goes through ?. and does
        // nothing.
        if (view == null) {
            Toast.makeText(this, "PlayerView is invalid", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // Conviva is set up before the player exists, because onPlayerInitialized may create a
        // session during prepare.
        initConviva()
        // savedInstanceState is passed to the factory together with the request and the view.
        mediaPlayer =
            MediaPlayerFactory.createPlayer(
                this,
                requestData,
                view,
                savedInstanceState,
            )
        // The listener must be added before prepare, or the initializing and initialization-error
        // callbacks could be missed.
        mediaPlayer?.addPlaybackEventListener(playbackEventListener)
        mediaPlayer?.prepare()

        playerControlBinding.productTitle.text = intent?.getStringExtra(PRODUCT_TITLE)
        playerControlBinding.ratingDuration.text = intent?.getStringExtra(PRODUCT_RATING_DURATION)
        playerControlBinding.exoPause.setOnKeyListener(playPauseOnKeyListener)
        playerControlBinding.exoPlay.setOnKeyListener(playPauseOnKeyListener)
        playerControlBinding.subtitlesButton.setOnKeyListener(subtitleButtonOnKeyListener)
        // A click swaps the single subtitles button for the container of per-track buttons built
        // by initSubtitleButtonsView.
        playerControlBinding.subtitlesButton.setOnClickListener {
            playerControlBinding.subtitlesButton.visibility = View.GONE
            initSubtitleButtonsView()
            playerControlBinding.subtitleButtonsContainer.visibility = View.VISIBLE
        }
        // The first visibility event, whatever its value, only clears isFirstStart. After that,
        // each VISIBLE event resets the subtitle controls to the collapsed button, provided
        // subtitle selection is available.
        playerView?.setControllerVisibilityListener {
            if (it == View.VISIBLE && !isFirstStart) {
                playbackContentInfo?.let { contentInfo ->
                    if (contentInfo.isSubtitleSelectionAvailable()) {
                        playerControlBinding.subtitlesButton.visibility = View.VISIBLE
                        playerControlBinding.subtitleButtonsContainer.visibility = View.GONE
                    }
                }
            } else {
                // Also reached for every non-VISIBLE event, where clearing the flag again has no
                // effect.
                isFirstStart = false
            }
        }
        // Only ad-supported (AVOD) streams get padding around the ad overlay.
        if (playbackRequestData?.streamingAvailability == StreamAvailabilityType.AVOD) {
            val padding = resources.getDimensionPixelSize(R.dimen.ad_container_padding)
            findViewById<FrameLayout>(R.id.exo_ad_overlay)?.setPadding(
                padding,
                padding,
                padding,
                padding,
            )
        }
        AnalyticsEvent.trackPage("Player")
    }

    /**
     * Runs on every start, so the Cast event callback is registered again after each onStop and
     * the media command callback is replaced each time.
     */
    override fun onStart() {
        super.onStart()
        mediaPlayer?.onStartLifecycle()
        val context = CastReceiverContext.getInstance()

        context?.apply {
            registerEventCallback(castEventCallback)
        }
        CastReceiverContext.getInstance()?.mediaManager?.setMediaCommandCallback(
            object : MediaCommandCallback() {
                // Handles "selectTracksByType()" call from sender
                override fun onSelectTracksByType(
                    senderId: String?,
                    type: Int,
                    trackIds: List<MediaTrack>?,
                ): Task<Void?>? =
                    Tasks.call {
                        // Only text tracks change the player. For any other type the list is still
                        // recorded as active below.
                        when (type) {
                            MediaTrack.TYPE_TEXT -> {
                                if (trackIds.isNullOrEmpty()) {
                                    // An empty or null track list from the sender selects subtitle
                                    // index 0.
                                    changeSubtitle(0)
                                } else {
                                    // The first requested track is matched by name against the
                                    // local subtitle tracks; if there is no match, the index is -1
                                    // and the subtitles stay unchanged.
                                    val trackInfoIndex =
                                        playbackContentInfo
                                            ?.getSubtitleTrackIndexByName(
                                                trackIds.getOrNull(0)?.name.orEmpty(),
                                            ) ?: -1
                                    if (trackInfoIndex != -1) {
                                        changeSubtitle(trackInfoIndex)
                                    }
                                }
                            }
                        }
                        // Record the active tracks of this type for the media status
                        val mediaTrackInfoModifier =
                            CastReceiverContext
                                .getInstance()
                                ?.mediaManager
                                ?.mediaStatusModifier
                                ?.mediaTracksModifier
                        // The sender's list is recorded as given, even when no local track matched
                        // it.
                        mediaTrackInfoModifier?.setActiveTracksByType(type, trackIds)
                        // Tasks.call completes the task with a null result.
                        null
                    }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer?.onResumeLifecycle()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.onPauseLifecycle()
    }

    override fun onStop() {
        super.onStop()
        // The result is saved here only when the activity is backgrounded. Finishing paths such as
        // back, end of content and sender disconnect have already set it.
        if (!isChangingConfigurations && !this.isFinishing) {
            setPlaybackPositionInResult()
        }
        // Runs on every stop, so a new Conviva session is needed after the activity comes back.
        cleanupConvivaSession()

        // Leaving the player without a configuration change closes it.
        val shouldReleasePlayer = !isChangingConfigurations && !this.isFinishing
        mediaPlayer?.onStopLifecycle()
        if (shouldReleasePlayer) {
            finish()
        }
        CastReceiverContext.getInstance()?.let { context ->
            context.unregisterEventCallback(castEventCallback)
        }
        // Sends the current media status to the Cast senders after the event callback has been
        // removed.
        CastReceiverContext.getInstance()?.mediaManager?.broadcastMediaStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.onDestroyLifecycle()
    }

    override fun onBackPressed() {
        // Set before super.onBackPressed, which finishes the activity, so the caller receives the
        // position.
        setPlaybackPositionInResult()
        super.onBackPressed()
    }

    /**
     * Back keys are handled here, before any view listener sees them. Every other key goes
     * straight to the PlayerView and its controller, and a null event returns false.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        when (event?.keyCode) {
            KeyEvent.KEYCODE_BACK,
            KeyEvent.KEYCODE_BUTTON_B,
            -> {
                onBackPressed()
                return true
            }
            else -> {
                return event?.let { playerView?.dispatchKeyEvent(it) } ?: false
            }
        }
    }

    /**
     * The remote config flag is read on every call, not cached, so each Conviva step checks the
     * current value.
     */
    private fun isConvivaEnabled() = FBConfig.values().features().convivaEnabled()

    private fun initConviva() {
        if (isConvivaEnabled()) {
            ConvivaHelper.init(this, false)
        }
    }

    private fun cleanupConvivaSession() {
        if (isConvivaEnabled()) {
            ConvivaHelper.release()
        }
    }

    /**
     * The checks run in a fixed order: concurrency limit, content time limit, then subcode, then
     * code. A null fault leaves the title and message null, and the dialog is still shown with
     * them.
     */
    private fun handleInitializationError(fault: Fault?) {
        var title: String? = null
        var message: String? = null
        fault?.let {
            // While the activity is finishing, a concurrency fault skips this branch. It then
            // reaches the code mapping below and ends in the generic unexpected-error text.
            if (it.code == ErrorType.ConcurrencyLimitExceeded.value && !this.isFinishing) {
                handler.post {
                    showErrorDialog(
                        getString(R.string.playback_errored),
                        getString(
                            R.string.download_error_mesg_concurrency_generic,
                        ),
                    ) {}
                }
                // Returning here skips cancelPlayerProgressDialog and the Conviva report at the
                // end of the method.
                return
            } else if (it.code == ErrorType.ContentTimeLimitExceeded.value) {
                val contentTimeLimitExceededStr =
                    getString(R.string.playback_content_time_limit_exceeded)
                handler.post {
                    showErrorDialog(
                        getString(R.string.playback_errored),
                        contentTimeLimitExceededStr,
                    ) {
                    }
                    // Reported inside the posted runnable, after the dialog has been shown; this
                    // path also returns before the overlay is hidden.
                    sendErrorToConviva(fault, message = contentTimeLimitExceededStr)
                }
                return@handleInitializationError
            }
            // Any subcode takes priority over the code; every subcode gets the no-content header,
            // and only the two segmentation subcodes get their own message.
            if (it.subcode != null) {
                if (it.subcode == SubCodeType.ContentNotAvailableSegmentationExcludedChannel.value ||
                    it.subcode == SubCodeType.ContentNotAvailableSegmentationExcludedPricingPlan.value
                ) {
                    title = getString(R.string.dialog_error_header_noContent)
                    message = getString(R.string.dialog_error_segmentation_excluded)
                } else {
                    title = getString(R.string.dialog_error_header_noContent)
                    message = getString(R.string.contentVerification_failure)
                }
            } else if (it.code != null) {
                when (it.code) {
                    ErrorType.ContentAccessLimitExceeded.value -> {
                        title =
                            getString(R.string.dialog_error_rental_download_limit_error_header)
                        message =
                            getString(R.string.dialog_error_rental_download_limit_error_msg)
                    }

                    ErrorType.ViewProductContentNotInitialized.value -> {
                        title =
                            getString(R.string.dialog_error_stream_limit_error_header)
                        message =
                            getString(R.string.dialog_error_stream_limit_error_msg)
                    }

                    ErrorType.ContentNotAvailable.value -> {
                        title =
                            getString(R.string.dialog_error_header_noContent)
                        message = getString(R.string.dialog_error_msg_noContent)
                    }

                    ErrorType.NetworkError.value -> {
                        title = getString(R.string.dialog_error_unexpected_header)
                        message = getString(R.string.dialog_error_no_internet_connection)
                    }

                    else -> {
                        title = getString(R.string.dialog_error_unexpected_header)
                        message = getString(R.string.dialog_error_unexpected)
                    }
                }
            }
        }
        // Reached only for faults that were not handled by an early return above, and for a null
        // fault.
        cancelPlayerProgressDialog()
        handler.post { showErrorDialog(title, message) {} }
        sendErrorToConviva(fault, message)
    }

    /**
     * The dialog always shows the generic header with the given message. Conviva gets both, and
     * Crashlytics gets the error type and fault.
     */
    private fun showErrorAndSendToConviva(
        title: String,
        message: String,
        errorType: PlaybackErrorType,
        fault: Fault?,
    ) {
        if (isConvivaEnabled()) {
            val convivaMessage =
                "pID:${playbackRequestData?.productId}, " +
                    "msg:$message, title:$title"
            ConvivaHelper.reportError(convivaMessage)
            cleanupConvivaSession()
        }
        sendPlayerStatusError(errorType, fault)
        handler.post {
            showErrorDialog(
                getString(R.string.dialog_error_unexpected_header),
                message,
            ) {}
        }
    }

    /**
     * Example: productId 42, code 7, no subcode, an empty fault message and message "No content"
     * give "pID:42, code:7, msg:No content". A non-empty fault message replaces the message
     * argument.
     */
    private fun sendErrorToConviva(
        fault: Fault?,
        message: String?,
    ) {
        if (isConvivaEnabled()) {
            var convivaMessage = "pID:${playbackRequestData?.productId}"
            fault?.let {
                it.code?.let { code ->
                    convivaMessage += ", code:$code"
                }
                it.subcode?.let { subCode ->
                    convivaMessage += ", subCode:$subCode"
                }
            }
            convivaMessage += if (!fault?.message.isNullOrEmpty()) ", msg:${fault?.message}" else ", msg:$message"
            ConvivaHelper.reportError(convivaMessage)
            cleanupConvivaSession()
        }
    }

    /**
     * Closing the dialog finishes the activity and then runs the command; every caller in this
     * class passes an empty lambda.
     */
    private fun showErrorDialog(
        titleString: String?,
        messageString: String?,
        positiveOutcomeCommand: () -> Unit,
    ) {
        val dialog = TvPlayerErrorDialog(
            this,
            titleString,
            messageString,
            object : PlayerErrorDialogListener {
                override fun onCancelClicked() {
                    finish()
                    positiveOutcomeCommand()
                }
            },
        )
        // The dialog is built even while the activity is finishing, but it is never shown then.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Crashlytics records this as a non-fatal exception that carries the error type, the product
     * name and id, and the fault.
     */
    private fun sendPlayerStatusError(
        errorType: PlaybackErrorType,
        fault: Fault?,
    ) {
        val e =
            PlayerException(
                errorType,
                playbackRequestData?.productName,
                playbackRequestData?.productId,
                fault,
            )
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Play is checked first and pause second, so if both are visible the pause button ends up with
     * focus. Returning true lets key listeners consume the event.
     */
    private fun focusPlayPauseButton(): Boolean {
        if (playerControlBinding.exoPlay.isVisible) {
            playerControlBinding.exoPlay.requestFocus()
        }
        if (playerControlBinding.exoPause.isVisible) {
            playerControlBinding.exoPause.requestFocus()
        }
        return true
    }

    /**
     * Reused for both the initializing and the buffering text; the same container is hidden by
     * cancelPlayerProgressDialog.
     */
    private fun showPlayerProgressDialog(msg: String) {
        binding.progressMessage.text = msg
        binding.progressContainer.visibility = View.VISIBLE
    }

    private fun cancelPlayerProgressDialog() {
        if (!isFinishing) {
            binding.progressContainer.visibility = View.GONE
        }
    }

    /**
     * The view is looked up by id here, rather than through the playerView field, and given a
     * fixed 48 px padding.
     */
    private fun setSubtitlePosition() {
        findViewById<PlayerView>(R.id.playerView)?.let {
            val paddingBottom = 48
            it.subtitleView?.setPadding(0, 0, 0, paddingBottom)
        }
    }

    private fun setPlaybackPositionInResult() {
        // Nothing is returned for content with a zero duration or for previews. A null request
        // data still counts as a full title.
        if (mediaPlayer?.getContentDurationSeconds() != 0) {
            if (playbackRequestData == null || playbackRequestData?.isPreview == false) {
                val playbackViewingComplete =
                    (mediaPlayer?.getContentDurationSeconds() ?: 0) <=
                        (mediaPlayer?.getPlaybackPositionSeconds() ?: 0)
                var playbackPositionSecond = 0
                var playbackPositionPercentage = 0
                // At exactly the end, both position and percentage stay 0, so a finished movie is
                // removed from Watch Next.
                if (mediaPlayer?.getPlaybackPositionSeconds() !=
                    mediaPlayer?.getContentDurationSeconds()
                ) {
                    playbackPositionSecond = mediaPlayer?.getPlaybackPositionSeconds() ?: 0

                    // Example: 3600 s of 7200 s gives 50. Integer division truncates.
                    playbackPositionPercentage =
                        (
                            (mediaPlayer?.getPlaybackPositionSeconds() ?: 0) * 100 /
                                (mediaPlayer?.getContentDurationSeconds() ?: 1)
                            )
                }
                // Example: 30 s into a 7200 s title gives 3000 / 7200 = 0, which is raised to 1
                // because 30 > 5, so the caller sees some progress.
                if (playbackPositionPercentage == 0 && playbackPositionSecond > 5) {
                    playbackPositionPercentage = 1
                }
                addTitleToWatchNextChannelIfNeeded(
                    playbackPositionSecond,
                    playbackPositionPercentage,
                    mediaPlayer?.getContentDurationSeconds() ?: 0,
                )
                val intent =
                    Intent()
                        .putExtra(PLAYBACK_POSITION_SECONDS, playbackPositionSecond)
                        .putExtra(PLAYBACK_PERCENTAGE, playbackPositionPercentage)
                        .putExtra(PLAYBACK_VIEWING_COMPLETE, playbackViewingComplete)
                setResult(RESULT_OK, intent)
            }
        }
    }

    private fun addTitleToWatchNextChannelIfNeeded(
        playbackPositionSecond: Int,
        playbackPositionPercentage: Int,
        contentDurationSeconds: Int,
    ) {
        // Watch Next is updated only for signed-in users on API 26 (O) or later; cast previews are
        // skipped.
        if (sdkPreferencesManager.hasAccount() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            if (playbackRequestData?.previewType == PlaybackRequestData.PreviewType.CAST) {
                return
            }
            // The Watch Next id comes from the PRODUCT_ID extra and defaults to 0, independently
            // of playbackRequestData.productId.
            val contentId = intent?.getIntExtra(PRODUCT_ID, 0) ?: 0
            when (intent?.getStringExtra(PRODUCT_TYPE)) {
                "MOVIE" -> {
                    // keep the movie in Watch Next while it is partially watched
                    if (playbackPositionPercentage in 3..97 || playbackPositionSecond > 120 && playbackPositionPercentage < 97) {
                        val productName = playbackRequestData?.productName
                        ChannelManager.buildWatchNextItem(
                            context = this,
                            contentId = contentId,
                            title = productName,
                            posterArtUri = playbackRequestData?.boxArtLargeImage,
                            movieRating = 0,
                            watchNextType = 0,
                            duration = contentDurationSeconds,
                            lastPlaybackPositionMills = playbackPositionSecond,
                        )
                    } else {
                        // otherwise remove it from Watch Next
                        ChannelManager.deleteWatchNextItem(this, contentId)
                    }
                }

                "TVSERIES" -> {
                    // 2.minutes is 120 s and 3.minutes is 180 s. For a 2700 s episode, 600 s is
                    // kept; at 2600 s only 100 s remain, so the episode is removed.
                    if (playbackPositionSecond > 2.minutes.inWholeSeconds &&
                        contentDurationSeconds - playbackPositionSecond > 3.minutes.inWholeSeconds
                    ) {
                        val seasonNumber = playbackRequestData?.seasonNumber
                        val episodeNumber = playbackRequestData?.episodeNumber
                        val seriesName = playbackRequestData?.seriesName
                        val episodeCardData =
                            EpisodeCardData(
                                0,
                                progressSeconds = playbackPositionSecond,
                                progressPercentage = playbackPositionPercentage,
                                episodeNumber = episodeNumber,
                                seasonNumber = seasonNumber,
                                seriesName = seriesName,
                            )
                        ChannelManager.buildWatchNextItem(
                            context = this,
                            contentId = contentId,
                            title = playbackRequestData?.productName,
                            posterArtUri = playbackRequestData?.boxArtLargeImage,
                            movieRating = 3,
                            watchNextType = 0,
                            duration = contentDurationSeconds,
                            lastPlaybackPositionMills = playbackPositionSecond,
                            extId = episodeCardData,
                        )
                    } else {
                        // remove the episode; near its end, offer the next episode instead
                        ChannelManager.deleteWatchNextItem(this, contentId)
                        // Supplied by the caller as an intent extra; when it is absent, nothing
                        // takes the removed episode's place.
                        val nextEpisodeCardData =
                            intent?.getParcelableExtra<EpisodeCardData>(
                                NEXT_EPISODE_CARD_DATA,
                            )

                        // Example: 2600 s of 2700 s leaves 100 < 180, so the next episode card is
                        // added. This also happens for very short content watched for under 120 s.
                        if (contentDurationSeconds - playbackPositionSecond < 3.minutes.inWholeSeconds &&
                            nextEpisodeCardData != null
                        ) {
                            // The next-episode entry uses the same contentId, watchNextType 1, and
                            // zero duration and position.
                            ChannelManager.buildWatchNextItem(
                                context = this,
                                contentId = contentId,
                                title = playbackRequestData?.productName,
                                posterArtUri = playbackRequestData?.boxArtLargeImage,
                                movieRating = 3,
                                watchNextType = 1,
                                duration = 0,
                                lastPlaybackPositionMills = 0,
                                extId = nextEpisodeCardData,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The PLAYBACK_* keys are result extras written by setPlaybackPositionInResult; the others are
     * intent extras read from the launching intent.
     */
    companion object {
        /**
         * The initial forward/rewind interval duration, and this will be incremented based on the key pressed time.
         */
        private const val DEFAULT_FORWARD_REWIND_INTERVAL: Long = 10_000

        /**
         * A factor to calculate the incremental forward/rewind period for a given factor.
         */
        private const val INCREMENTAL_FACTOR: Double = 1.03
        /**
         * Key for the parcelable PlaybackRequestData; onCreate finishes the activity when it is
         * missing or has no productId.
         */
        const val PLAYBACK_REQUEST_DATA = "playbackRequestItem"
        const val PLAYBACK_POSITION_SECONDS = "playbackPositionSeconds"
        const val PLAYBACK_PERCENTAGE = "playbackPercentage"
        const val PLAYBACK_VIEWING_COMPLETE = "playbackViewingComplete"
        /**
         * Read as an Int with default 0 and used as the Watch Next content id.
         */
        const val PRODUCT_ID = "productId"
        /**
         * Only "MOVIE" and "TVSERIES" change Watch Next; any other value leaves the channel
         * unchanged.
         */
        const val PRODUCT_TYPE = "productType"
        const val NEXT_EPISODE_CARD_DATA = "nextEpisodeCardData"
        const val PRODUCT_TITLE = "productTitle"
        const val PRODUCT_RATING_DURATION = "productRatingDuration"
        /**
         * Read as a single String and passed to every Conviva session this activity creates.
         */
        const val PRODUCT_GENRE_LIST = "productGenreList"
    }
}
