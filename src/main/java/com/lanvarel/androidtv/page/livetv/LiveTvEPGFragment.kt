/*
 * Shows live TV next to a program guide (EPG) child fragment. The view model loads a live TV reel
 * collection. The first channel that has items is handed to LiveTvPagePlayerInstance, which plays
 * it into the layout's player view. The detail panel is filled from either the program picked in
 * the guide or the one currently airing. errorRetryCounter is shared by the player's error and
 * track-ready callbacks and the connectivity listener, so retries, recovery and the full-screen
 * switch depend on it. Bindings are created in onCreateView and read in onViewCreated; the player
 * is prepared on resume and released on every stop.
 */
package com.lanvarel.androidtv.page.livetv

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.extensions.currentProgram
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvEpgItem
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvItem
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvReelCollection
import com.lanvarel.android.sdk.player.track.PlaybackContentInfo
import com.lanvarel.androidtv.ConnectivityStateReceiver
import com.lanvarel.androidtv.DateTimeFormatter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentLiveTvEpgBinding
import com.lanvarel.androidtv.databinding.ViewLiveTvPagePlayerControllerBinding
import com.lanvarel.androidtv.page.ReelsFragment
import kotlin.math.abs

/**
 * Works as the EpgFragment's listener. It receives program selections and main-menu animation
 * callbacks and turns them into layout changes and full-screen scheduling on the EPG child.
 */
class LiveTvEPGFragment : ReelsFragment(), EpgFragment.EpgListener {
    private var epgFragment: EpgFragment? = null
    private var fragmentBinding: FragmentLiveTvEpgBinding? = null
    private var controlBinding: ViewLiveTvPagePlayerControllerBinding? = null
    private var currentLiveTvItem: LiveTvItem? = null
    /**
     * Counts playback errors retried in a row, from 0 up to
     * LiveTvPagePlayerInstance.maxErrorRetryAttempts. It is reset to 0 when the track parser
     * becomes ready, or when the device comes back online after all retries were used.
     */
    private var errorRetryCounter = 0
    /**
     * shouldRefresh is not used here. The result comes back through observableLiveTvReels, which
     * onViewCreated observes.
     */
    override fun loadData(shouldRefresh: Boolean) {
        viewModel.liveTvCollectionId = arguments?.getString(COLLECTION_ID).orEmpty()
        viewModel.loadLiveTvReels()
    }

    /**
     * Moves the details panel to the expanded-menu end margin (0 when there is no context) and
     * hides the now-watching panel.
     */
    override fun onMainMenuExpandedStarted() {
        fragmentBinding?.currentProgramDetailsContainer?.apply {
            val params: ConstraintLayout.LayoutParams? = layoutParams as? ConstraintLayout.LayoutParams
            params?.marginEnd = this@LiveTvEPGFragment.context?.resources
                ?.getDimensionPixelSize(R.dimen.live_tv_epg_current_program_main_menu_expanded_margin_end)
                ?: 0
            layoutParams = params
        }
        fragmentBinding?.currentPlayingProgramContainer?.visibility = View.GONE
    }

    /**
     * Cancels any pending switch to full screen while the menu stays open.
     */
    override fun onMainMenuExpandFinished() {
        epgFragment?.clearFullScreenHandler()
    }

    override fun onMainMenuCollapsedStarted() {
        fragmentBinding?.currentProgramDetailsContainer?.apply {
            val params: ConstraintLayout.LayoutParams? = layoutParams as? ConstraintLayout.LayoutParams
            params?.marginEnd = this@LiveTvEPGFragment.context?.resources
                ?.getDimensionPixelSize(R.dimen.live_tv_epg_current_program_default_margin_end)
                ?: 0
            layoutParams = params
        }
    }

    /**
     * Once the menu has collapsed, schedules the full-screen start again through the EPG child.
     */
    override fun onMainMenuCollapseFinished() {
        epgFragment?.postDelayStartLiveTvInFullScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here as well as in loadData, so the id is in the view model before it is handed to
        // the shared player instance.
        viewModel.liveTvCollectionId = arguments?.getString(COLLECTION_ID).orEmpty()

        LiveTvPagePlayerInstance.setViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The controller binding is bound to a view inside the inflated layout. requireViewById
        // throws if player_control_root is missing.
        fragmentBinding = FragmentLiveTvEpgBinding.inflate(inflater, container, false).apply {
            controlBinding = ViewLiveTvPagePlayerControllerBinding.bind(
                root.requireViewById(R.id.player_control_root)
            )
        }
        return fragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // replace() puts a new EpgFragment in the container. The commit runs asynchronously, but
        // the listener is set on the instance right away.
        epgFragment = EpgFragment().also {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.epg_container, it)
                .commit()
        }

        epgFragment?.epgListener = this

        // The buffering spinner is found through the activity, not this fragment's view. It is
        // recoloured and pinned top-centre.
        context?.let { ctx ->
            (activity?.findViewById<ProgressBar?>(R.id.exo_buffering))?.apply {
                indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        ctx,
                        R.color.colorAccent
                    )
                )

                val params = (layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = this@LiveTvEPGFragment.resources.getDimensionPixelSize(
                        R.dimen.live_tv_epg_progress_bar_margin_top
                    )
                }
                layoutParams = params
            }
        }

        fragmentBinding?.playerView?.apply {
            // The largest int timeout keeps the controller on screen instead of letting it
            // auto-hide.
            controllerShowTimeoutMs = Int.MAX_VALUE
        }
        fragmentBinding?.playerView?.showController()

        // Tied to the view lifecycle, so the observers detach in onDestroyView along with the
        // bindings.
        viewModel.observableLiveTvReels.observe(viewLifecycleOwner, liveTvItemsObserver)
        viewModel.observableLiveTvReelsFailed.observe(
            viewLifecycleOwner,
            liveTvItemsFailedObserver
        )

        AnalyticsEvent.trackPage("Livetvepg", false)
        AnalyticsEvent.trackOnDemand(
            AnalyticsEventsEnum.PageEvent(
                screenName = "ReelCollection",
                collectionId = "livetv-collection-id"
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Registered under this class as the key; onStop unregisters with the same key.
        ConnectivityStateReceiver.registerListener(javaClass, connectivityListener)
    }

    /**
     * The player is released in every onStop, so resume re-prepares it. When the guide is not
     * forcing focus, the last item played is restored first so the same channel resumes.
     */
    override fun onResume() {
        super.onResume()
        if (epgFragment?.forceProgramGuideFocus == false) {
            currentLiveTvItem?.let {
                LiveTvPagePlayerInstance.updateLiveTvItem(it)
            }
        }
        initCurrentlyPlayingProgram()
        AnalyticsEvent.trackOnDemand(AnalyticsEventsEnum.LaunchService(Enums.ServiceType.FLTV.value))
    }

    override fun onStop() {
        super.onStop()
        // Releases the shared player and cancels the full-screen timer each time the fragment
        // stops being visible.
        LiveTvPagePlayerInstance.releasePlayer(fragmentBinding?.playerView)
        epgFragment?.clearFullScreenHandler()
        ConnectivityStateReceiver.unregisterListener(javaClass)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later access uses ?., so callbacks that arrive after this point leave the views
        // untouched.
        fragmentBinding = null
        controlBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops anything still queued on reloadHandler before the fragment goes away.
        reloadHandler.removeCallbacksAndMessages(null)
    }

    private val liveTvItemsObserver = Observer<LiveTvReelCollection?> { liveTvReelCollection ->
        initializeDefaultChannelPlayback(liveTvReelCollection)
    }
    private val liveTvItemsFailedObserver = Observer<Throwable> {
        bindOnFailure(it)
    }

    private val reloadHandler = Handler(Looper.getMainLooper())

    /**
     * Example: reels [empty, null, [a, b]] gives a. If no reel has items, nothing plays and the
     * details are not set.
     */
    private fun initializeDefaultChannelPlayback(reelCollection: LiveTvReelCollection?) {
        // The first reel that has any items provides the default channel
        val defaultReel = reelCollection?.reels?.firstOrNull { it?.items?.isNotEmpty() == true }

        defaultReel?.let {
            LiveTvPagePlayerInstance.updateLiveTvItem(it.items?.get(0)?.asLiveTvReelItem)
            initCurrentlyPlayingProgram()
        }
    }

    /**
     * The player is set up first so that setupProgramDetails reads the item the player instance
     * now holds.
     */
    private fun initCurrentlyPlayingProgram() {
        initializePlayer()
        setupProgramDetails()
    }

    /**
     * The defaults start playback normally with a new Conviva session. Error retries pass (true,
     * false) to force a reload on the same session. Nothing happens until the player instance has
     * an item; when it does, the error text is hidden first.
     */
    private fun initializePlayer(
        forceInitializePlayback: Boolean = false,
        createConvivaSession: Boolean = true
    ) {
        if (LiveTvPagePlayerInstance.liveTvItem != null) {
            controlBinding?.errorTextMessage?.visibility = View.GONE
            startPlayer(forceInitializePlayback, createConvivaSession)
        }
    }

    private fun startPlayer(
        forceInitializePlayback: Boolean,
        createConvivaSession: Boolean
    ) {
        // Kept so onResume can put this channel back into the player instance.
        currentLiveTvItem = LiveTvPagePlayerInstance.liveTvItem
        LiveTvPagePlayerInstance.preparePlayerForPlayback(
            context = context,
            liveTvItem = LiveTvPagePlayerInstance.liveTvItem,
            exoPlayerView = fragmentBinding?.playerView,
            playbackEventListener = object : LiveTvPagePlayerInstance.PlaybackEventListener {
                override fun onPlaybackContentInformationAvailable(playbackContentInfo: PlaybackContentInfo?) {
                    // ignore
                }

                // Pads the subtitles by half the height lost to cropping. Example: a 1920x1080
                // view with video ratio 2.0 gives 1.778/2 = 0.889, and |−0.111 × 1080| / 2 = 60 px
                // above and below.
                override fun onVideoAspectRatioChanged(videoAspectRatio: Double) {
                    view?.findViewById<PlayerView?>(R.id.playerView)?.apply {
                        val aspectRatio = width.toDouble().div(height.toDouble()).div(videoAspectRatio)
                        val spaceCrop = abs((aspectRatio - 1.0).times(height)).div(2)
                        subtitleView?.setPadding(0, spaceCrop.toInt(), 0, spaceCrop.toInt())
                    }
                }

                // The full-screen switch is cancelled first. Each error below the limit triggers a
                // forced reload. Once the limit is reached, the URI is cleared and an error shown:
                // a network message when the cause is HttpDataSourceException, otherwise a generic
                // one. The counter stays at the limit, which is what onOnline checks.
                override fun onError(error: ExoPlaybackException?) {
                    epgFragment?.clearFullScreenHandler()
                    if (errorRetryCounter < LiveTvPagePlayerInstance.maxErrorRetryAttempts) {
                        ++errorRetryCounter
                        initializePlayer(true, false)
                    } else {
                        LiveTvPagePlayerInstance.setPlayerUri(null)
                        controlBinding?.errorTextMessage?.visibility = View.VISIBLE
                        if (error?.cause is HttpDataSource.HttpDataSourceException) {
                            controlBinding?.errorTextMessage?.text =
                                context?.resources?.getText(R.string.live_tv_player_network_error)
                        } else {
                            controlBinding?.errorTextMessage?.text =
                                context?.resources?.getText(R.string.live_tv_player_unexpected_playback_error)
                        }
                    }
                }

                // Successful parsing ends the retry streak. Full screen is scheduled only if the
                // fragment is resumed and the activity reports the menu as collapsed; a null
                // activity schedules nothing.
                override fun onTrackParserReady() {
                    errorRetryCounter = 0
                    if (isResumed && getMainActivity()?.isMainMenuExpanded() == false) {
                        epgFragment?.postDelayStartLiveTvInFullScreen()
                    }
                }
            },
            forceReload = forceInitializePlayback,
            createConvivaSession = createConvivaSession
        )
    }

    /**
     * The now-watching panel shows only when a selected program exists and is not equal to the
     * airing one. The main panel shows the selection, or falls back to the airing program. Each
     * time line reads "start - end", with the dot and rating added when the rating is non-empty.
     */
    private fun setupProgramDetails(selectedProgram: LiveTvEpgItem? = null) {
        val currentlyPlayingProgram = LiveTvPagePlayerInstance.liveTvItem?.currentProgram
        val dot = getString(R.string.dot)

        if (selectedProgram == null || selectedProgram == currentlyPlayingProgram) {
            fragmentBinding?.currentPlayingProgramContainer?.visibility = View.GONE
        } else {
            fragmentBinding?.currentPlayingProgramContainer?.visibility = View.VISIBLE

            currentlyPlayingProgram?.let {
                if (it != selectedProgram) {
                    fragmentBinding?.nowWatchingProgramName?.text = it.title
                    var durationAndRating = DateTimeFormatter.formatSecondsTo12HourTime(it.startTime) +
                        " - " + DateTimeFormatter.formatSecondsTo12HourTime(it.endTime)
                    if (!it.rating.isNullOrEmpty()) {
                        durationAndRating += dot + it.rating
                    }
                    fragmentBinding?.nowWatchingProgramDuration?.text = durationAndRating
                }
            }
        }

        selectedProgram?.let {
            fragmentBinding?.gotTo?.visibility = View.VISIBLE
            fragmentBinding?.programName?.text = it.title
            var durationAndRating = DateTimeFormatter.formatSecondsTo12HourTime(it.startTime) +
                " - " + DateTimeFormatter.formatSecondsTo12HourTime(it.endTime)
            if (!it.rating.isNullOrEmpty()) {
                durationAndRating += dot + it.rating
            }
            fragmentBinding?.programDuration?.text = durationAndRating
            fragmentBinding?.programDesc?.text = it.description
        } ?: run {
            currentlyPlayingProgram?.let {
                fragmentBinding?.gotTo?.visibility = View.VISIBLE
                fragmentBinding?.programName?.text = it.title
                var durationAndRating = DateTimeFormatter.formatSecondsTo12HourTime(it.startTime) +
                    " - " + DateTimeFormatter.formatSecondsTo12HourTime(it.endTime)
                if (!it.rating.isNullOrEmpty()) {
                    durationAndRating += dot + it.rating
                }
                fragmentBinding?.programDuration?.text = durationAndRating
                fragmentBinding?.programDesc?.text = it.description
            }
        }
    }

    /**
     * Called by the EPG child when a guide entry gets focus or selection.
     */
    override fun onProgramSelected(epgItem: LiveTvEpgItem?) {
        setupProgramDetails(epgItem)
    }

    /**
     * Toggles the panel directly, without the equality check in setupProgramDetails.
     */
    override fun showHideNowWatchingDetails(show: Boolean) {
        fragmentBinding?.currentPlayingProgramContainer?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun updateDetails() {
        // no-op
    }

    /**
     * Recovery runs only when retries were used up. It resets the counter, forces a reload with a
     * new session and schedules full screen. Coming online in any other state does nothing here.
     */
    private val connectivityListener = object : ConnectivityStateReceiver.ConnectivityListener {
        override fun onOnline() {
            if (errorRetryCounter == LiveTvPagePlayerInstance.maxErrorRetryAttempts) {
                errorRetryCounter = 0
                initializePlayer(true)
                epgFragment?.postDelayStartLiveTvInFullScreen()
            }
        }

        override fun onOffline() {
            // Going offline cancels the pending full-screen switch.
            epgFragment?.clearFullScreenHandler()
        }

        override fun onWiFiLoss() {
            // no-op
        }

        override fun onNetworkStatusUpdate(connectionType: Int) {
            // no-op
        }
    }

    companion object {
        private const val COLLECTION_ID = "collectionId"
        /**
         * The id is stored under COLLECTION_ID. A null id is read back as an empty string by
         * orEmpty.
         */
        fun newInstance(collectionId: String?): LiveTvEPGFragment {
            return LiveTvEPGFragment().apply {
                val args = Bundle()
                args.putString(COLLECTION_ID, collectionId)
                arguments = args
            }
        }
    }
}
