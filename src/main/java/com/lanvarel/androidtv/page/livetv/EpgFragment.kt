/*
 * Shows a live TV program guide built from the view model's reel collection. When reels arrive,
 * requestingProgramGuideFor rebuilds the reel header menu and, on an IO thread, turns every reel
 * item into one channel row with its schedules, then passes them to the base guide's setData on
 * the main thread. The header list and the grid stay in step: choosing a header scrolls the grid
 * after a 400 ms timer, and selecting a schedule moves the indicator to its reel's header.
 * Main-thread handlers drive a reel reload, the header-to-grid sync and an idle countdown that
 * opens full-screen playback of currentPlayingLiveTvCardData.
 */
package com.lanvarel.androidtv.page.livetv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratarel.androidtvprogramguide.ProgramGuideFragment
import com.dratarel.androidtvprogramguide.entity.ProgramGuideChannel
import com.dratarel.androidtvprogramguide.entity.ProgramGuideSchedule
import com.dratarel.androidtvprogramguide.reelheaders.ReelHeaderMenuAdapter
import com.dratarel.androidtvprogramguide.reelheaders.ReelHeaderMenuItemData
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvEpgItem
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvReelCollection
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.page.livetv.dialog.LiveTvProgramInfoDialog
import com.lanvarel.androidtv.page.livetv.dialog.LiveTvProgramInfoDialogListener
import com.lanvarel.androidtv.presenter.data.LiveTvCardData
import com.lanvarel.androidtv.viewmodel.TvViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone
import kotlin.random.Random

class EpgFragment : ProgramGuideFragment<EpgFragment.Program>() {
    private val viewModel: TvViewModel by activityViewModels()
    /**
     * Registered in onCreate and null before then; startFullScreenPlayback launches through it,
     * and an OK result restarts the idle countdown.
     */
    private var startLiveTvFullScreenActivityForResult: ActivityResultLauncher<Intent>? = null
    /**
     * Set when full screen returns OK and read in onResume to put grid selection back on the
     * playing row; onPause clears it, so only the resume right after that return refocuses.
     */
    var forceProgramGuideFocus = false
    var epgListener: EpgListener? = null
    /**
     * What the idle countdown plays: set by clicking a current schedule, by an OK full-screen
     * result, or else by the first schedule built while it is still null.
     */
    private var currentPlayingLiveTvCardData: LiveTvCardData? = null
    /**
     * Set by the up-key wrap so the next ReelHeaderTask does not scroll the grid away from the
     * last row; the task clears it after one run.
     */
    private var forceScrollToBottom = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the load before the view exists; results reach bindLiveTvReel through the
        // observer attached in onViewCreated.
        viewModel.loadLiveTvReels()
        startLiveTvFullScreenActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                forceProgramGuideFocus = true
                // Reads the card data from the shared player instance, so the countdown replays
                // whatever full screen was showing when it closed.
                currentPlayingLiveTvCardData = LiveTvPagePlayerInstance.getLiveTvCardData()
                postDelayStartLiveTvInFullScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer is dropped with the view, not the fragment.
        viewModel.observableLiveTvReels.observe(viewLifecycleOwner, liveTvItemsObserver)
        reelHeadersList?.adapter = reelHeaderMenuAdapter
        reelHeadersList?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        reelHeadersList?.setOnChildViewHolderSelectedListener(reelHeaderSelectedListener)
        // On focus, the header row selects and scrolls to the stored reel index rather than
        // wherever the list last was.
        reelHeadersList?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val index =
                    reelHeaderMenuAdapter.currentSelectedReelIndex
                // Used this to set the correct index position for reel headers row
                reelHeadersList?.setSelectedPosition(index)
                // Force the reel headers row to be visible
                reelHeadersList?.smoothScrollToPosition(index)
                epgListener?.showHideNowWatchingDetails(false)
            }
        }
        // Kept hidden until the first reel data arrives; requestingProgramGuideFor shows it again.
        showHideEPG(false)

        AnalyticsEvent.trackOnDemand(
            AnalyticsEventsEnum.PageEvent(
                screenName = "ReelCollection",
                collectionId = "livetv-collection-id"
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs only when the player instance holds card data and the fragment is resuming straight
        // after an OK full-screen result.
        LiveTvPagePlayerInstance.getLiveTvCardData()?.let {
            if (forceProgramGuideFocus) {
                programGuideGrid?.setSelectedPosition(it.epgRowPosition)
                programGuideGrid?.requestFocus()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        forceProgramGuideFocus = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending reel-sync, reload and full-screen callbacks so none of them runs after the
        // fragment is gone.
        reelHeaderHandler.removeCallbacksAndMessages(null)
        reloadHandler.removeCallbacksAndMessages(null)
        startFullScreenHandler.removeCallbacksAndMessages(null)
    }

    interface EpgListener {
        fun onProgramSelected(epgItem: LiveTvEpgItem?)

        fun showHideNowWatchingDetails(show: Boolean)
    }

    /**
     * The id is the running channel index as a string; reelName is set only on a reel's first
     * item, so only that row carries the reel label.
     */
    data class Channel(
        override val id: String,
        override val imageUrl: String?,
        override val reelName: String?
    ) : ProgramGuideChannel

    /**
     * The id is the schedule id from createSchedule, as a string.
     */
    data class Program(
        val id: String,
        val liveTvCardData: LiveTvCardData?,
        val epg: LiveTvEpgItem?
    )

    private var liveTvReelCollection: LiveTvReelCollection? = null
    private var reelHeaderTimer: Timer? = null
    private var currentProgram: ProgramGuideSchedule<Program>? = null
    private val liveTvItemsObserver = Observer { items: LiveTvReelCollection -> bindLiveTvReel(items) }
    /**
     * Flat list of every reel item in guide order, rebuilt on each refresh; the key handlers treat
     * its size minus one as the last row.
     */
    private val liveTvCardDataItems = ArrayList<LiveTvCardData>()
    private val reelHeaderMenuAdapter = ReelHeaderMenuAdapter()
    private val reelHeaderHandler = Handler(Looper.getMainLooper())
    private val reloadHandler = Handler(Looper.getMainLooper())
    private val startFullScreenHandler = Handler(Looper.getMainLooper())
    /**
     * Header list last given to the adapter, compared with each rebuild so the adapter is reset
     * only when headers change.
     */
    private val reelItems = ArrayList<ReelHeaderMenuItemData>()
    /**
     * Moves the current-reel indicator from the old header to the new one and stores the new index
     * before syncing the grid.
     */
    private val reelHeaderSelectedListener: OnChildViewHolderSelectedListener = object : OnChildViewHolderSelectedListener() {
        override fun onChildViewHolderSelected(
            parent: RecyclerView,
            child: RecyclerView.ViewHolder?,
            position: Int,
            subposition: Int
        ) {
            parent.findViewHolderForAdapterPosition(reelHeaderMenuAdapter.currentSelectedReelIndex)?.let {
                (it as? ReelHeaderMenuAdapter.ViewHolder)?.showHideCurrentReelIndicator(
                    false
                )
            }
            parent.findViewHolderForAdapterPosition(position)?.let {
                (it as? ReelHeaderMenuAdapter.ViewHolder)?.showHideCurrentReelIndicator(
                    true
                )
            }
            reelHeaderMenuAdapter.currentSelectedReelIndex = position
            // Each selection restarts the 400 ms timer, so scrolling quickly through headers
            // scrolls the grid once, at the end.
            startUpdateProgramGuideTimer()
        }
    }

    override fun requestRefresh() {
        // A refresh always asks the guide for the base class's current date.
        requestingProgramGuideFor(getCurrentDate())
    }

    override fun onScheduleClicked(programGuideSchedule: ProgramGuideSchedule<Program>) {
        val program = programGuideSchedule.program
        if (program == null) {
            Log.w(TAG, "Unable to open schedule: $program")
            return
        }
        // A current program opens full screen with controls; a past or future one opens the info
        // dialog instead.
        if (programGuideSchedule.isCurrentProgram) {
            currentPlayingLiveTvCardData = programGuideSchedule.program?.liveTvCardData
            startFullScreenPlayback(program.liveTvCardData, true)
        } else {
            context?.let {
                LiveTvProgramInfoDialog(
                    it,
                    program.epg,
                    object : LiveTvProgramInfoDialogListener {
                        override fun onBackClicked() {
                            postDelayStartLiveTvInFullScreen()
                        }
                    }
                ).show()
                // Cancels the countdown after the dialog opens so playback does not start over it;
                // backing out of the dialog restarts it.
                clearFullScreenHandler()
            }
        }
    }

    override fun onScheduleSelected(programGuideSchedule: ProgramGuideSchedule<Program>?) {
        if (programGuideSchedule?.program != null) {
            currentProgram = programGuideSchedule
            // The card's rowPosition is used as the header adapter position, falling back to 0.
            val index = programGuideSchedule.program?.liveTvCardData?.rowPosition ?: 0
            reelHeadersList?.findViewHolderForAdapterPosition(reelHeaderMenuAdapter.currentSelectedReelIndex)?.let {
                (it as? ReelHeaderMenuAdapter.ViewHolder)?.showHideCurrentReelIndicator(
                    false
                )
            }
            reelHeadersList?.findViewHolderForAdapterPosition(index)?.let {
                (it as? ReelHeaderMenuAdapter.ViewHolder)?.showHideCurrentReelIndicator(
                    true
                )
            }
            reelHeaderMenuAdapter.currentSelectedReelIndex = index
            epgListener?.onProgramSelected(currentProgram?.program?.epg)
        }
        // Runs even for a null selection, so any selection change restarts the 20 second idle
        // countdown.
        postDelayStartLiveTvInFullScreen()
    }

    override fun requestingProgramGuideFor(localDate: LocalDate) {
        // With no collection yet, nothing is built and the guide stays as it was.
        val reels = liveTvReelCollection?.reels ?: return
        showHideEPG(true)
        state = State.Loading
        // Running count of items seen so far, so each header records the channel row where its
        // reel starts. Reels of 3 items named "News", 2 unnamed and 4 named "Sports" give News at
        // 0 and Sports at 5; the unnamed reel's rows fall under News.
        var position = 0
        val tempReelHeadersItems = ArrayList<ReelHeaderMenuItemData>()
        reels.filterNotNull().forEach { reel ->
            if (reel.name?.trim().isNullOrEmpty().not()) {
                tempReelHeadersItems.add(
                    ReelHeaderMenuItemData(
                        reel.name ?: "",
                        position
                    )
                )
            }
            position += reel.items?.size ?: 0
        }
        // List equality compares element by element, so an unchanged header list leaves the
        // adapter and its selection alone.
        if (reelItems != tempReelHeadersItems) {
            reelItems.clear()
            reelItems.addAll(tempReelHeadersItems)
            reelHeaderMenuAdapter.setItems(tempReelHeadersItems)
        }
        (activity as? TvMainActivity)?.takeIf { !it.isMainMenuExpanded() }
            ?.let {
                // Set focus back on grid only if main menu is not expanded
                programGuideGrid?.requestFocus()
            }
        // Reschedules the reel reload from the period LiveTvRefreshManager derives from these
        // reels; each call replaces the previous pending reload.
        postDelayChannelsReload(LiveTvRefreshManager.calculateChannelsReloadPeriod(reels))
        Single.fromCallable {
            val channels = ArrayList<Channel>()
            val schedules = LinkedHashMap<String, ArrayList<ProgramGuideSchedule<Program>>>()
            val zoneId = ZoneId.of(TimeZone.getDefault().id)
            var channelCount = 0
            // Starts at -1 so the first named reel gets 0; items of an unnamed reel keep the
            // previous reel's count, or -1 before any named reel.
            var reeCount = -1
            var epgCount = 0
            liveTvCardDataItems.clear()
            reels.filterNotNull().forEach { reel ->
                if (reel.name?.trim().isNullOrEmpty().not()) {
                    reeCount++
                }
                reel.items?.forEachIndexed { index, item ->
                    val reelItem = item?.asLiveTvReelItem
                    // When a refreshed item matches the one the shared player holds, the player
                    // instance gets the newer copy.
                    if (item?.asLiveTvReelItem?.id == LiveTvPagePlayerInstance.liveTvItem?.id) {
                        LiveTvPagePlayerInstance.updateLiveTvItem(
                            item?.asLiveTvReelItem
                        )
                    }
                    // epgCount rises once per item across all reels, so it equals the item's index
                    // in liveTvCardDataItems.
                    val liveTvCardData = LiveTvCardData(item?.asLiveTvReelItem, reeCount, index, epgCount)
                    liveTvCardDataItems.add(liveTvCardData)
                    val channel = Channel(
                        channelCount.toString(),
                        reelItem?.images?.mono,
                        if (index == 0) reel.name else null
                    )
                    channelCount++
                    channels.add(channel)
                    val scheduleList = ArrayList<ProgramGuideSchedule<Program>>()
                    reelItem?.epg?.forEach { epg ->
                        val startTime = ZonedDateTime.ofInstant(
                            Instant.ofEpochSecond(epg.startTime),
                            zoneId
                        )
                        val endTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(epg.endTime), zoneId)
                        val schedule = createSchedule(
                            epg,
                            liveTvCardData,
                            startTime,
                            endTime
                        )
                        scheduleList.add(schedule)
                        // Both fields fall back to the first schedule built, the first EPG entry
                        // of the first item that has one, and only when still null.
                        if (currentProgram == null) {
                            currentProgram = schedule
                        }
                        if (currentPlayingLiveTvCardData == null) {
                            currentPlayingLiveTvCardData = schedule.program?.liveTvCardData
                        }
                        // The entry is written inside the EPG loop, so an item with no EPG entries
                        // gets no schedule list in the map.
                        schedules[channel.id] = scheduleList
                    }
                    epgCount++
                }
            }
            Pair(channels, schedules)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { channelsPair ->
                    setData(channelsPair.first, channelsPair.second, localDate)
                    // Set only on success; on failure the error is logged and the state stays
                    // Loading.
                    state = State.Content
                },
                { error: Throwable? ->
                    Log.e(TAG, "Unable to load data!", error)
                }
            )
    }

    private fun postDelayChannelsReload(reloadFor: Long) {
        // Removes any pending reload first, so at most one reload is queued.
        reloadHandler.removeCallbacksAndMessages(null)
        reloadHandler.postDelayed({
            viewModel.loadLiveTvReels()
        }, reloadFor)
    }

    private fun bindLiveTvReel(liveTvReelCollection: LiveTvReelCollection?) {
        this.liveTvReelCollection = liveTvReelCollection
        // The activity's progress bar is hidden once reel data arrives.
        activity?.findViewById<ProgressBar>(R.id.progress_bar)
            ?.visibility = View.GONE
        requestRefresh()
    }

    private fun createSchedule(
        epg: LiveTvEpgItem?,
        liveTvCardData: LiveTvCardData?,
        startTime: ZonedDateTime,
        endTime: ZonedDateTime
    ): ProgramGuideSchedule<Program> {
        // Every schedule of one item shares the item's numeric id; a non-numeric id makes toLong
        // throw, which reaches the Single's error logger, and a missing id gives a random value
        // below 100000.
        val id = liveTvCardData?.liveTvItem?.id?.toLong() ?: Random.nextLong(100000)
        val startInstant = startTime.toInstant()
        val endInstant = endTime.toInstant()
        return ProgramGuideSchedule.createScheduleWithProgram(
            id,
            startInstant,
            endInstant,
            true,
            epg?.title,
            Program(id.toString(), liveTvCardData, epg)
        )
    }

    override fun onKeyLeft() {
        // Left from the grid hands focus to the reel header list.
        reelHeadersList?.requestFocus()
    }

    override fun isTopMenuVisible(): Boolean {
        return false
    }

    override fun onKeyUp() {
        // Up from the first row wraps to the last header and last grid row; forceScrollToBottom
        // stops the header timer from scrolling back to the start of the last reel.
        if (currentProgram?.program?.liveTvCardData?.epgRowPosition == 0) {
            reelHeadersList?.adapter?.itemCount?.let {
                reelHeadersList?.setSelectedPosition(it - 1)
                forceScrollToBottom = true
            }
            programGuideGrid?.setSelectedPosition(liveTvCardDataItems.size - 1)
            programGuideGrid?.requestFocus()
        }
    }

    override fun onKeyDown() {
        // Down from the last row wraps both the grid and the header list back to position 0.
        if (currentProgram?.program?.liveTvCardData?.epgRowPosition == liveTvCardDataItems.size - 1) {
            programGuideGrid?.setSelectedPosition(0)
            reelHeadersList?.setSelectedPosition(0)
            programGuideGrid?.requestFocus()
        }
    }

    /**
     * Idle countdown, 20000 ms by default: it posts only while the main menu is closed and
     * replaces any pending launch, then plays currentPlayingLiveTvCardData as it stands when the
     * delay ends.
     */
    fun postDelayStartLiveTvInFullScreen(fullScreenIn: Long = 20000) {
        (activity as? TvMainActivity)?.takeIf { !it.isMainMenuExpanded() }
            ?.let {
                clearFullScreenHandler()
                startFullScreenHandler.postDelayed(
                    { startFullScreenPlayback(currentPlayingLiveTvCardData) },
                    fullScreenIn
                )
            }
    }

    fun clearFullScreenHandler() {
        startFullScreenHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Cancels the countdown, then opens full screen with the chosen card data and a controls flag;
     * the flat item list goes to the shared view model for the full-screen screen.
     */
    private fun startFullScreenPlayback(
        liveTvCardData: LiveTvCardData?,
        showControls: Boolean = false
    ) {
        clearFullScreenHandler()
        context?.let {
            val intent = Intent(it, LiveTvPageFullScreenActivity::class.java)
            intent.putExtra("extra_current_live_tv_card_data_item", liveTvCardData)
            intent.putExtra("extra_show_controls", showControls)
            viewModel.liveTvCardDataItems = liveTvCardDataItems
            startLiveTvFullScreenActivityForResult?.launch(intent)
        }
        // A second later the activity's exit dialog is closed; this runs even when there was no
        // context to launch from.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                (activity as? TvMainActivity)?.closeExitAppDialog()
            },
            1000
        )
    }

    private fun startUpdateProgramGuideTimer() {
        reelHeaderTimer?.cancel()
        // A new Timer replaces the cancelled one, so only the latest header selection's task runs.
        reelHeaderTimer = Timer()
        reelHeaderTimer?.schedule(
            ReelHeaderTask(),
            400
        )
    }

    private inner class ReelHeaderTask : TimerTask() {
        override fun run() { // Since the timer doesn't run on main thread, so we post it to run on main thread
            reelHeaderHandler.post {
                // After a wrap to the bottom, the grid is left on the last row for this one run.
                if (!forceScrollToBottom) {
                    // The adapter gives the first channel row of the selected reel, and the grid
                    // jumps and scrolls to it.
                    val index = reelHeaderMenuAdapter.getChannelPositionOfCurrentSelectedReel()
                    programGuideGrid?.setSelectedPosition(index)
                    programGuideGrid?.smoothScrollToPosition(index)
                }
                forceScrollToBottom = false
                // A header change also restarts the idle countdown.
                postDelayStartLiveTvInFullScreen()
            }
        }
    }

    companion object {
        private const val TAG = "EpgFragment"
    }
}
