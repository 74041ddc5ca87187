/*
 * Runs a full-screen live TV player that plays one channel at a time through the shared
 * LiveTvPagePlayerInstance and lets the remote step through a flat list of channels built from the
 * view model's reels. onCreate reads the launching card, seeds the channel list, observes reel
 * updates and fills the info overlay; onStart prepares the player and onStop releases it.
 * setChannelDetails redraws the overlay and schedules its own refresh for when the current program
 * ends, while bindLiveTvReel rebuilds the list, re-finds the current card in it and schedules the
 * next reel reload. Playback errors are retried up to a limit before an error dialog appears, and
 * coming back online after that limit reloads the stream. Leaving the screen returns the card last
 * played as the activity result.
 */
package com.lanvarel.androidtv.page.livetv

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.lanvarel.android.sdk.extensions.getCurrentProgram
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvEpgItem
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvReelCollection
import com.lanvarel.android.sdk.player.track.PlaybackContentInfo
import com.lanvarel.android.sdk.player.track.TrackInfo
import com.lanvarel.androidtv.ConnectivityStateReceiver
import com.lanvarel.androidtv.DateTimeFormatter
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.ActivityLiveTvPageFullScreenPlayerBinding
import com.lanvarel.androidtv.databinding.ViewLiveTvFullScreenPlayerControlBinding
import com.lanvarel.androidtv.player.TvPlayerBaseActivity
import com.lanvarel.androidtv.presenter.data.LiveTvCardData

/**
 * subtitleButtonKeyListener is overridden from TvPlayerBaseActivity, and playbackContentInfo is an
 * activity member that the playback listener below assigns.
 */
class LiveTvPageFullScreenActivity : TvPlayerBaseActivity() {

    private lateinit var activityBinding: ActivityLiveTvPageFullScreenPlayerBinding
    private lateinit var controlBinding: ViewLiveTvFullScreenPlayerControlBinding

    /**
     * Card now playing; channel switching replaces it, bindLiveTvReel swaps it for the matching
     * card from fresh data, and it is returned as the result on back.
     */
    private var currentLiveTvCardDataItem: LiveTvCardData? = null
    /**
     * Index into liveTvCardDataItems for the current card; channelUp and channelDown wrap it
     * around at both ends.
     */
    private var selectedLiveTvIndex: Int = 0
    /**
     * Channels from every reel flattened into one list, ordered by reel and then by item within
     * the reel.
     */
    private val liveTvCardDataItems: ArrayList<LiveTvCardData> = arrayListOf()
    private var liveTvErrorDialog: TvLiveTvPlayerErrorDialog? = null
    /**
     * Consecutive playback failures on the current stream, compared with maxErrorRetryAttempts;
     * reset on channel change, on parser readiness and when back online after the limit.
     */
    private var errorRetryCounter = 0
    private var reelName: String? = null
    /**
     * Every reel emission from the view model rebuilds the channel list through bindLiveTvReel.
     */
    private val liveTvItemsObserver = Observer<LiveTvReelCollection> {
        bindLiveTvReel(it)
    }
    /**
     * Holds the pending reel reload, kept separate from the program-details refresh so that
     * clearing one leaves the other; both are cleared in onDestroy.
     */
    private val reloadHandler = Handler(Looper.getMainLooper())
    private val programDetailsHandler = Handler(Looper.getMainLooper())
    /**
     * Nullable because it comes from intent?.getBooleanExtra; only a true value opens the
     * controller at start.
     */
    private var showControlsOnFirstStart: Boolean? = false
    /**
     * Localized labels that serve as the stored subtitle-language values; compared with the saved
     * preference to mark the chosen option.
     */
    private var ccNone: String? = null
    private var ccEnglish: String? = null
    /**
     * Stays true until the controller is first shown; that first showing delays focusing the
     * channel panel by 100 ms.
     */
    private var isControllerHiddenOnStart = true
    /**
     * Taken once from the launching card and used for tracking and analytics; channel switching
     * does not update these or reelName.
     */
    private var reelPosition: Int? = 0
    private var tilePosition: Int? = 0

    companion object {
        /**
         * Milliseconds added after a program's end before the overlay refreshes.
         */
        private const val DETAILS_REFRESH_THRESHOLD = 5000L

        const val EXTRA_SHOW_CONTROLS = "extra_show_controls"
        /**
         * Same key serves as the incoming extra and as the result extra set in
         * setSelectedLiveTvInResult.
         */
        const val EXTRA_CURRENT_LIVE_TV_CARD_DATA_ITEM = "extra_current_live_tv_card_data_item"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityLiveTvPageFullScreenPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(activityBinding.root)
        // requireViewById throws if the inflated layout has no player_control_root, so the control
        // bindings depend on that view.
        controlBinding = ViewLiveTvFullScreenPlayerControlBinding.bind(requireViewById(R.id.player_control_root))

        ccNone = getString(R.string.cc_none)
        ccEnglish = getString(R.string.cc_English)

        // With no intent or no extra, the card and the values taken from it stay null.
        showControlsOnFirstStart = intent?.getBooleanExtra(EXTRA_SHOW_CONTROLS, false)
        currentLiveTvCardDataItem = intent?.getParcelableExtra(EXTRA_CURRENT_LIVE_TV_CARD_DATA_ITEM)
        reelName = currentLiveTvCardDataItem?.reelName
        reelPosition = currentLiveTvCardDataItem?.rowPosition
        tilePosition = currentLiveTvCardDataItem?.itemPosition

        //Set up players live tv reel data for player tracking
        LiveTvPagePlayerInstance.setLiveTVReelData(reelName, reelPosition, tilePosition)
        LiveTvPagePlayerInstance.setLiveTvCardDada(currentLiveTvCardDataItem)
        // With no argument this copies the view model's current cards, so channel switching works
        // before any reload arrives.
        setLiveTvCardDataItems()

        // Must run after the list is seeded, since it searches that list for the launching card.
        selectedLiveTvIndex = calculateSelectedLiveTvIndex()
        LiveTvPagePlayerInstance.getViewModel()?.observableLiveTvReels?.observe(this, liveTvItemsObserver)
        // Only a launch with a reel name sets the collection id and starts a reload; otherwise the
        // observer waits for data loaded elsewhere.
        if (reelName != null) {
            LiveTvPagePlayerInstance.getViewModel()?.liveTvCollectionId = "livetv-collection-id"
            LiveTvPagePlayerInstance.getViewModel()?.loadLiveTvReels()
        }
        setChannelDetails()

        controlBinding.channelInfoContainer.setOnKeyListener(controllerOnKeyListener)
        // On the subtitles button, up and down switch channels, and a click swaps the channel
        // panel for the subtitle options and focuses the one now selected.
        controlBinding.subtitlesButton.setOnKeyListener(subtitleButtonOnKeyListener)
        controlBinding.subtitlesButton.setOnClickListener {
            controlBinding.channelInfoContainer.isVisible = false
            setupSubtitleButtonsView(true)
            controlBinding.subtitleButtonsContainer.isVisible = true
        }
        // The buffering spinner may be absent from the layout, hence the nullable lookup before
        // tinting.
        val bufferProgressBar: ProgressBar? = findViewById(R.id.exo_buffering)
        bufferProgressBar?.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))

        // Showing the controller here clears the first-start flag, so the visibility callback
        // focuses the panel at once, with no delay.
        if (showControlsOnFirstStart == true) {
            activityBinding.playerView.showController()
            isControllerHiddenOnStart = false
        }
        // Each time the controller becomes visible, the channel panel is shown and focused and the
        // subtitle options are hidden, so the controller always reopens on channel info.
        activityBinding.playerView.setControllerVisibilityListener { visibility ->
            if (visibility == View.VISIBLE) {

                controlBinding.channelInfoContainer.isVisible = true

                if (isControllerHiddenOnStart) {
                    isControllerHiddenOnStart = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            controlBinding.channelInfoContainer.requestFocus()
                        },
                        100
                    )
                } else {
                    controlBinding.channelInfoContainer.requestFocus()
                }

                controlBinding.subtitleButtonsContainer.isVisible = false
            }
        }
        trackLiveTvEvent("avod_player_extended")
        AnalyticsEvent.trackPage("Livetvfull")
    }

    override fun onStart() {
        super.onStart()
        // The player is prepared again on every start without a forced reload, pairing with the
        // release in onStop.
        initializePlayer(false)
        ConnectivityStateReceiver.registerListener(this.javaClass, connectivityListener)
    }

    override fun onStop() {
        super.onStop()
        // Releases the shared player and detaches this listener whenever the activity stops being
        // visible.
        LiveTvPagePlayerInstance.releasePlayer(
            activityBinding.playerView,
            playbackEventListener
        )
        ConnectivityStateReceiver.unregisterListener(this.javaClass)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending reel reload and overlay refresh so they cannot run against a
        // destroyed activity.
        reloadHandler.removeCallbacksAndMessages(null)
        programDetailsHandler.removeCallbacksAndMessages(null)
        trackLiveTvEvent("avod_player_minimized")
    }

    override fun onSubtitleTrackChanged(
        subtitleTrack: TrackInfo,
        isChangedByTheUser: Boolean,
    ) {
        // The track is stored on the shared instance for every change, but only user-made changes
        // are tracked, with a negative trackIndex counted as captions off.
        LiveTvPagePlayerInstance.setSubtitleTrack(subtitleTrack)
        if (isChangedByTheUser) {
            if (subtitleTrack.trackIndex < 0) {
                trackLiveTvEvent("avod_cc_off")
            } else {
                trackLiveTvEvent("avod_cc_on")
            }
        }
    }

    override fun onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not get the current card.
        setSelectedLiveTvInResult()
        super.onBackPressed()
    }

    /**
     * Any key first shows the controller, then the event goes only to playerView's dispatch and
     * its result is returned; super is not called, and a null event returns false.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        activityBinding.playerView.showController()
        return event?.let { activityBinding.playerView.dispatchKeyEvent(it) } ?: false
    }

    /**
     * Matches by row and item position, not by id; returns 0 when nothing matches or the list is
     * empty.
     */
    private fun calculateSelectedLiveTvIndex(): Int {
        for (i in liveTvCardDataItems.indices) {
            if (currentLiveTvCardDataItem?.rowPosition == liveTvCardDataItems[i].rowPosition &&
                currentLiveTvCardDataItem?.itemPosition == liveTvCardDataItems[i].itemPosition
            ) {
                return i
            }
        }
        return 0
    }

    /**
     * Wraps from the first channel to the last: with 5 channels, index 0 becomes 4. With an empty
     * list the index becomes -1, getOrNull gives null and initializePlayer does nothing.
     */
    private fun channelUp() {
        if (selectedLiveTvIndex > 0) {
            selectedLiveTvIndex--
        } else {
            selectedLiveTvIndex = liveTvCardDataItems.size - 1
        }
        errorRetryCounter = 0
        currentLiveTvCardDataItem = liveTvCardDataItems.getOrNull(selectedLiveTvIndex)
        LiveTvPagePlayerInstance.setLiveTvCardDada(currentLiveTvCardDataItem)
        initializePlayer(false)
        setChannelDetails()
    }

    /**
     * Wraps from the last channel to the first: with 5 channels, index 4 becomes 0. With an empty
     * list the index stays 0 and the card becomes null.
     */
    private fun channelDown() {
        if (selectedLiveTvIndex < liveTvCardDataItems.size - 1) {
            selectedLiveTvIndex++
        } else {
            selectedLiveTvIndex = 0
        }
        errorRetryCounter = 0
        currentLiveTvCardDataItem = liveTvCardDataItems.getOrNull(selectedLiveTvIndex)
        LiveTvPagePlayerInstance.setLiveTvCardDada(currentLiveTvCardDataItem)
        initializePlayer(false)
        setChannelDetails()
    }

    /**
     * Fills the overlay from the current card's program as returned by getCurrentProgram; every
     * field goes blank when there is no card or program.
     */
    private fun setChannelDetails() {
        ImageManager.loadLiveTvImage(
            this,
            controlBinding.channelImage,
            currentLiveTvCardDataItem?.liveTvItem?.images?.mono
        )
        val programItem = currentLiveTvCardDataItem?.liveTvItem?.getCurrentProgram()
        controlBinding.channelName.text = programItem?.title
        controlBinding.channelDurationPeriod.text = formatRatingAndTimeString(programItem)
        controlBinding.channelDescription.text = programItem?.description

        // Delay until the current program ends, plus DETAILS_REFRESH_THRESHOLD, so the details are
        // refreshed once the next program has started. For example, if the program ends 60 000 ms
        // from now, the refresh runs after 65 000 ms. The EPG end time is in seconds; with no
        // current program the details are refreshed after DETAILS_REFRESH_THRESHOLD alone.
        val programEndTimeDelta =
            ((programItem?.endTime ?: 0) * 1000 - System.currentTimeMillis()).coerceAtLeast(0) + DETAILS_REFRESH_THRESHOLD
        // Clearing first keeps at most one refresh pending, even though channel switches and reel
        // updates call this repeatedly.
        programDetailsHandler.removeCallbacksAndMessages(null)
        programDetailsHandler.postDelayed({
            setChannelDetails()
        }, programEndTimeDelta)

        // Updates the subtitle check marks without moving focus.
        setupLanguagesButtons()
    }

    private fun setSelectedLiveTvInResult() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                EXTRA_CURRENT_LIVE_TV_CARD_DATA_ITEM,
                currentLiveTvCardDataItem
            )
        )
    }

    /**
     * forceReload and createConvivaSession go straight to preparePlayerForPlayback; with no
     * current card nothing is prepared.
     */
    private fun initializePlayer(
        forceReload: Boolean,
        createConvivaSession: Boolean = true,
    ) {
        currentLiveTvCardDataItem?.let {
            LiveTvPagePlayerInstance.preparePlayerForPlayback(
                this,
                it.liveTvItem,
                activityBinding.playerView,
                playbackEventListener,
                forceReload,
                createConvivaSession
            )
        }
    }

    /**
     * Builds "start - end" from epoch-second times, adds the dot separator and rating only when a
     * rating is present, and returns an empty string for a null program.
     */
    private fun formatRatingAndTimeString(programItem: LiveTvEpgItem?): String {
        if (programItem == null) return ""

        val stringBuilder = StringBuilder()
        stringBuilder.append(DateTimeFormatter.formatSecondsTo12HourTime(programItem.startTime))
            .append(" - ")
            .append(DateTimeFormatter.formatSecondsTo12HourTime(programItem.endTime))

        if (!TextUtils.isEmpty(programItem.rating)) {
            stringBuilder.append(getString(R.string.dot))
                .append(programItem.rating)
        }

        return stringBuilder.toString()
    }

    private val playbackEventListener = object : LiveTvPagePlayerInstance.PlaybackEventListener {

        // A stream that gets this far clears the failure count, so later errors get the full set
        // of retries.
        override fun onTrackParserReady() {
            errorRetryCounter = 0
        }

        override fun onVideoAspectRatioChanged(videoAspectRatio: Double) {}

        override fun onPlaybackContentInformationAvailable(playbackContentInfo: PlaybackContentInfo?) {
            // The info must be stored before setupSubtitleButtonsView reads it to decide whether
            // subtitles are available.
            this@LiveTvPageFullScreenActivity.playbackContentInfo = playbackContentInfo
            setupSubtitleButtonsView()
            setPersistedSubtitleLanguage()
        }

        override fun onError(error: ExoPlaybackException?) {
            // Each failure retries with a forced reload and no new Conviva session, until
            // maxErrorRetryAttempts is reached. Only then is the URI cleared and the error dialog
            // shown. Switching channels or a stream that plays resets the counter.
            if (errorRetryCounter < LiveTvPagePlayerInstance.maxErrorRetryAttempts) {
                errorRetryCounter++
                initializePlayer(true, false)
            } else {
                LiveTvPagePlayerInstance.setPlayerUri(null)
                var errorMessageResourceId: String? = null
                val cause = error?.cause
                // Only an HTTP data-source cause gets the network message; any other cause, or a
                // null error, gets the unexpected-error message.
                if (cause is HttpDataSource.HttpDataSourceException) {
                    errorMessageResourceId = resources.getString(
                        R.string.live_tv_player_network_error
                    )
                } else {
                    errorMessageResourceId = this@LiveTvPageFullScreenActivity.baseContext.resources.getString(
                        R.string.live_tv_player_unexpected_playback_error
                    )
                }
                // Passes an empty command, so Exit in the dialog only performs the back action.
                showErrorDialog(errorMessageResourceId) {}
            }
        }
    }

    /**
     * Channel panel keys: up, down, L1 and R1 switch channels on ACTION_DOWN and consume both down
     * and up so focus does not move; back acts on ACTION_UP without consuming; left and right move
     * focus off or onto the subtitles button and let the event continue.
     */
    private val controllerOnKeyListener =
        View.OnKeyListener { _, keyCode, keyEvent ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_BUTTON_R1 -> {
                    if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
                        channelDown()
                    }
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_BUTTON_L1 -> {
                    if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
                        channelUp()
                    }
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BUTTON_B -> {
                    if (keyEvent?.action == KeyEvent.ACTION_UP) {
                        onBackPressed()
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_BUTTON_L2 -> {
                    controlBinding.subtitlesButton.clearFocus()
                    return@OnKeyListener false
                }

                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_BUTTON_R2 -> {
                    controlBinding.subtitlesButton.requestFocus()
                    return@OnKeyListener false
                }
            }
            return@OnKeyListener false
        }

    /**
     * Subtitles button keys: up and down switch channels and are consumed, while back acts on
     * ACTION_DOWN, unlike the panel, which acts on ACTION_UP.
     */
    private val subtitleButtonOnKeyListener =
        View.OnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        channelUp()
                    }
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        channelDown()
                    }
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BUTTON_B -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        onBackPressed()
                    }
                }
            }
            return@OnKeyListener false
        }

    /**
     * Flattens reels into one numbered list: reels of 2 and 3 items give positions 0 to 4, and
     * reel 1, item 0 gets position 2. Null reel item lists are skipped without using up positions,
     * and a null collection or null reels changes nothing.
     */
    private fun bindLiveTvReel(liveTvItemCollection: LiveTvReelCollection?) {
        liveTvItemCollection?.reels?.let { reelItems ->
            var position = 0
            val liveTvCardDataItemList = ArrayList<LiveTvCardData>()
            for (reelPosition in reelItems.indices) {
                val reelItem = reelItems[reelPosition]
                reelItem?.items?.let { subItems ->
                    for (subItemPosition in subItems.indices) {
                        val liveTvCardDataItem = LiveTvCardData(
                            subItems[subItemPosition]?.asLiveTvReelItem,
                            reelPosition,
                            subItemPosition,
                            position
                        )

                        // sync current card and its index always
                        if (subItems[subItemPosition]?.asLiveTvReelItem?.id == currentLiveTvCardDataItem?.liveTvItem?.id
                            && currentLiveTvCardDataItem?.rowPosition
                            == reelPosition
                        ) {
                            currentLiveTvCardDataItem = liveTvCardDataItem
                            selectedLiveTvIndex = position
                        }

                        liveTvCardDataItemList.add(liveTvCardDataItem)
                        position++
                    }
                }
            }

            // The overlay is redrawn from the re-synced card, then the list is replaced and the
            // next reload scheduled; each reload emits again and reschedules, so reloads keep
            // recurring.
            setChannelDetails()
            setLiveTvCardDataItems(liveTvCardDataItemList)
            postDelay(LiveTvRefreshManager.calculateChannelsReloadPeriod(reelItems))
        }
    }

    /**
     * Replaces any pending reload, so only the most recently computed period applies.
     */
    private fun postDelay(reloadFor: Long) {
        reloadHandler.removeCallbacksAndMessages(null)
        reloadHandler.postDelayed({
            LiveTvPagePlayerInstance.getViewModel()?.loadLiveTvReels()
        }, reloadFor)
    }

    /**
     * Always clears first; when neither items nor the view model's list is available, the list is
     * left empty.
     */
    private fun setLiveTvCardDataItems(
        items: ArrayList<LiveTvCardData>? = null,

    ) {
        liveTvCardDataItems.clear()
        items?.let {
            liveTvCardDataItems.addAll(it)
        }
            ?: run {
                LiveTvPagePlayerInstance.getViewModel()?.liveTvCardDataItems?.let {
                    liveTvCardDataItems.addAll(it)
                }
            }
    }

    private val connectivityListener = object : ConnectivityStateReceiver.ConnectivityListener {
        override fun onOnline() {
            // Acts only when the retries are used up, which is when the error dialog was offered;
            // it resets the count, closes the dialog and forces a reload with a new session, since
            // createConvivaSession defaults to true.
            if (errorRetryCounter == LiveTvPagePlayerInstance.maxErrorRetryAttempts) {
                errorRetryCounter = 0
                liveTvErrorDialog?.dismiss()
                initializePlayer(true)
            }
        }

        override fun onOffline() {
        }

        override fun onNetworkStatusUpdate(wifiNetworkStatus: Int) {
        }

        override fun onWiFiLoss() {
        }
    }

    /**
     * The dialog is built once with the first message it gets and is reused afterwards; it is not
     * shown again while already showing or while the activity is finishing.
     */
    private fun showErrorDialog(messageString: String, positiveOutcomeCommand: () -> Unit) {
        val listener = object : LiveTvPlayerErrorDialogListener {
            override fun onExitClicked() {
                onBackPressed()
                positiveOutcomeCommand.invoke()
            }
        }

        if (null == liveTvErrorDialog) {
            liveTvErrorDialog = TvLiveTvPlayerErrorDialog(
                this,
                messageString,
                listener
            )
        }
        if (liveTvErrorDialog?.isShowing == true) {
            return
        }

        if (!isFinishing) {
            liveTvErrorDialog?.show()
        }
    }

    private fun setupSubtitleButtonsView(requestFocus: Boolean = false) {
        // The not-available text shows unless the content info says subtitles can be chosen; with
        // no info yet it shows.
        controlBinding.ccNotAvailableTextView.isVisible = !(playbackContentInfo?.isSubtitleSelectionAvailable() ?: false)

        // Choosing None saves the none label, switches to subtitle index 0 and returns to the
        // focused channel panel; English does the same with index 1.
        controlBinding.none.root.setOnClickListener {
            findViewById<AppCompatButton>(R.id.subtitles_button)?.isVisible = true
            ccNone?.let {
                tvPreferencesManager.setSubtitleLanguage(it)
            }
            changeSubtitle(0, true)
            controlBinding.subtitleButtonsContainer.isVisible = false
            findViewById<ConstraintLayout>(R.id.channel_info_container)?.isVisible = true
            findViewById<ConstraintLayout>(R.id.channel_info_container)?.requestFocus()
        }
        controlBinding.none.root.setOnKeyListener(subtitleButtonKeyListener)
        controlBinding.none.root.findViewById<AppCompatTextView>(R.id.subtitle_name)?.text = ccNone

        controlBinding.english.root.setOnClickListener {
            findViewById<AppCompatButton>(R.id.subtitles_button)?.isVisible = true
            ccEnglish?.let {
                tvPreferencesManager.setSubtitleLanguage(it)
            }
            changeSubtitle(1, true)
            controlBinding.subtitleButtonsContainer.isVisible = false
            findViewById<ConstraintLayout>(R.id.channel_info_container)?.isVisible = true
            findViewById<ConstraintLayout>(R.id.channel_info_container)?.requestFocus()
        }
        controlBinding.english.root.setOnKeyListener(subtitleButtonKeyListener)
        controlBinding.english.root.findViewById<AppCompatTextView>(R.id.subtitle_name)?.text = ccEnglish

        setupLanguagesButtons(requestFocus)
    }

    /**
     * Marks the option whose label equals the saved language and focuses it if asked; a saved
     * value matching neither label leaves both unmarked and focus where it was.
     */
    private fun setupLanguagesButtons(requestFocus: Boolean = false) {
        if (tvPreferencesManager.getSubtitleLanguage() == ccNone) {
            controlBinding.none.root.requireViewById<ImageView>(R.id.icon).isVisible = true
            if (requestFocus) {
                controlBinding.none.root.requestFocus()
            }
        } else {
            controlBinding.none.root.requireViewById<ImageView>(R.id.icon).isVisible = false
        }

        if (tvPreferencesManager.getSubtitleLanguage() == ccEnglish) {
            controlBinding.english.root.requireViewById<ImageView>(R.id.icon).isVisible = true
            if (requestFocus) {
                controlBinding.english.root.requestFocus()
            }
        } else {
            controlBinding.english.root.requireViewById<ImageView>(R.id.icon).isVisible = false
        }
    }

    /**
     * Subtitle option keys: channel keys act on ACTION_DOWN but are not consumed, and back calls
     * onBackPressed on any action; every key returns false.
     */
    override val subtitleButtonKeyListener: View.OnKeyListener = run {
        View.OnKeyListener { _, keyCode, keyEvent ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_BUTTON_R1 -> {
                    if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
                        channelDown()
                    }
                }

                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_BUTTON_L1 -> {
                    if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
                        channelUp()
                    }
                }

                KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BUTTON_B -> {
                    onBackPressed()
                }
            }
            return@OnKeyListener false
        }
    }

    private fun trackLiveTvEvent(
        event: String
    ) {
        // Reel name and positions always come from the launching card, while liveTvItem follows
        // the channel now playing.
        sdkAnalyticsManager.trackLiveTvEvent(
            liveTvItem = currentLiveTvCardDataItem?.liveTvItem,
            eventName = event,
            reelName = reelName,
            reelPosition = reelPosition,
            tilePosition = tilePosition
        )
    }
}
