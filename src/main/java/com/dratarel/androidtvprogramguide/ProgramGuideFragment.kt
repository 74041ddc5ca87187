/*
 * Builds the guide entirely in code: a headers list beside a column holding the time bar and the
 * channel grid, with a centred progress bar over both. setData stores the channels and schedules,
 * snaps windowStart to the half hour and rebinds. Each bound row clips its schedules to the
 * visible window and adds one focusable cell per programme, sized by minutes. D-pad handlers on
 * edge cells call shiftWindow, which moves windowOffsetSlots, stores the focused schedule in
 * keepFocusOn and rebinds, so that programme regains focus after the redraw. View fields exist
 * only between onCreateView and onDestroyView.
 */
package com.dratarel.androidtvprogramguide

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratarel.androidtvprogramguide.entity.ProgramGuideChannel
import com.dratarel.androidtvprogramguide.entity.ProgramGuideSchedule
import java.text.DateFormat
import java.time.LocalDate
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A program guide: the reel headers on the left, then one row per channel with its logo and its
 * programmes laid out against a time bar. The window shows WINDOW_MINUTES from the current half
 * hour and moves by half an hour when the focus leaves its right or left edge.
 */
abstract class ProgramGuideFragment<T> : Fragment() {

    enum class State { Loading, Content }

    /**
     * The state may be set before the view exists. progressBar is null then, and onCreateView
     * applies the stored state when it builds the bar.
     */
    var state: State = State.Loading
        set(value) {
            field = value
            progressBar?.visibility = if (value == State.Loading) View.VISIBLE else View.GONE
        }

    protected var programGuideGrid: VerticalGridView? = null
    protected var reelHeadersList: VerticalGridView? = null
    private var progressBar: ProgressBar? = null
    private var content: View? = null
    private var timeBar: LinearLayout? = null

    private var channels: List<ProgramGuideChannel> = emptyList()
    private var schedules: Map<String, List<ProgramGuideSchedule<T>>> = emptyMap()
    /**
     * Epoch millis floored to a multiple of 30 minutes; with the clock at 14:47:10 in a whole-hour
     * time zone it holds 14:30:00.
     */
    private var windowStart = 0L
    /**
     * Half-hour steps that shiftWindow adds to windowStart. It never goes below zero, because LEFT
     * only shifts back while it is positive.
     */
    private var windowOffsetSlots = 0
    /**
     * The schedule whose cell must take focus after the next rebind; the cell that claims it
     * clears it.
     */
    private var keepFocusOn: ProgramGuideSchedule<T>? = null
    private var currentDate: LocalDate = LocalDate.now()

    abstract fun requestRefresh()
    abstract fun onScheduleClicked(programGuideSchedule: ProgramGuideSchedule<T>)
    abstract fun onScheduleSelected(programGuideSchedule: ProgramGuideSchedule<T>?)
    abstract fun requestingProgramGuideFor(localDate: LocalDate)
    /**
     * onKeyLeft, onKeyUp and onKeyDown are called when the D-pad leaves the guide: LEFT from a
     * first cell at offset zero, UP from the top row while isTopMenuVisible is false, and DOWN
     * from the last row.
     */
    abstract fun onKeyLeft()
    abstract fun onKeyUp()
    abstract fun onKeyDown()
    abstract fun isTopMenuVisible(): Boolean

    fun getCurrentDate(): LocalDate = currentDate

    fun showHideEPG(show: Boolean) {
        content?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Shows the channels in the given order with the schedules keyed by channel id.
     */
    fun setData(channels: List<ProgramGuideChannel>, schedules: Map<String, List<ProgramGuideSchedule<T>>>, date: LocalDate) {
        currentDate = date
        this.channels = channels
        this.schedules = schedules
        val slot = TimeUnit.MINUTES.toMillis(SLOT_MINUTES)
        // Integer division floors the time, so with a slot of 1_800_000 ms every instant from
        // 14:30:00 to 14:59:59 maps to 14:30:00.
        windowStart = System.currentTimeMillis() / slot * slot
        bindTimeBar()
        programGuideGrid?.adapter?.notifyDataSetChanged()
    }

    /**
     * Truncates: at density 1.5, 64 dp gives 96 px and 5 dp gives 7 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun visibleStart() = windowStart + TimeUnit.MINUTES.toMillis(SLOT_MINUTES * windowOffsetSlots)

    /**
     * Counts whole minutes only: 30 minutes gives 150 dp, and 29 min 59 s truncates to 29 minutes,
     * or 145 dp.
     */
    private fun widthFor(millis: Long) = dp((TimeUnit.MILLISECONDS.toMinutes(millis) * DP_PER_MINUTE).toInt())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // The interceptor consumes RIGHT only when the grid actually takes focus; otherwise the
        // key continues through normal dispatch.
        reelHeadersList = VerticalGridView(context).apply {
            layoutParams = LinearLayout.LayoutParams(dp(HEADERS_WIDTH_DP), ViewGroup.LayoutParams.MATCH_PARENT)
            // The browse frame would send RIGHT to the page root, so the guide takes it here.
            setOnKeyInterceptListener { event ->
                event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN &&
                    programGuideGrid?.requestFocus() == true
            }
        }
        val guide = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        }
        timeBar = LinearLayout(context).apply { setPadding(dp(LOGO_WIDTH_DP), 0, 0, 0) }
        programGuideGrid = VerticalGridView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            adapter = ChannelRowAdapter()
        }
        guide.addView(timeBar)
        guide.addView(programGuideGrid)
        row.addView(reelHeadersList)
        row.addView(guide)
        content = row
        progressBar = ProgressBar(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            visibility = if (state == State.Loading) View.VISIBLE else View.GONE
        }
        root.addView(row)
        root.addView(progressBar)
        return root
    }

    override fun onDestroyView() {
        // Dropping the references lets the old views be collected. The state setter and
        // showHideEPG then do nothing until the next onCreateView.
        super.onDestroyView()
        programGuideGrid = null
        reelHeadersList = null
        progressBar = null
        content = null
        timeBar = null
    }

    private fun bindTimeBar() {
        val bar = timeBar ?: return
        bar.removeAllViews()
        val format = DateFormat.getTimeInstance(DateFormat.SHORT)
        // From 14:30 the four labels read 14:30, 15:00, 15:30 and 16:00 in the locale's short time
        // format. Each is 150 dp wide, matching the cell scale.
        for (slot in 0 until WINDOW_MINUTES / SLOT_MINUTES) {
            bar.addView(TextView(bar.context).apply {
                text = format.format(Date(visibleStart() + TimeUnit.MINUTES.toMillis(SLOT_MINUTES * slot)))
                layoutParams = LinearLayout.LayoutParams(widthFor(TimeUnit.MINUTES.toMillis(SLOT_MINUTES)), ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
    }

    private fun shiftWindow(slots: Int, focused: ProgramGuideSchedule<T>) {
        windowOffsetSlots += slots
        // Set before notifying, so the cell rebuilt for this schedule finds it during binding.
        keepFocusOn = focused
        bindTimeBar()
        programGuideGrid?.adapter?.notifyDataSetChanged()
    }

    /**
     * Child 0 of row is always the logo; every later child is a schedule cell.
     */
    private inner class RowHolder(val row: LinearLayout, val logo: ImageView) : RecyclerView.ViewHolder(row)

    private inner class ChannelRowAdapter : RecyclerView.Adapter<RowHolder>() {
        override fun getItemCount() = channels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val row = LinearLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ROW_HEIGHT_DP))
                descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            }
            val logo = ImageView(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(dp(LOGO_WIDTH_DP), ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            row.addView(logo)
            return RowHolder(row, logo)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val channel = channels[position]
            // Keeps the logo at index 0 and drops the cells left by this recycled row's previous
            // binding. With only the logo present it removes nothing.
            holder.row.removeViews(1, holder.row.childCount - 1)
            // Clears the logo when the channel has no imageUrl, so a recycled row never shows
            // another channel's image.
            channel.imageUrl?.let { Glide.with(holder.logo).load(it).into(holder.logo) } ?: holder.logo.setImageDrawable(null)
            val start = visibleStart()
            val end = start + TimeUnit.MINUTES.toMillis(WINDOW_MINUTES)
            // Keeps schedules that overlap [start, end). For a 14:30–16:30 window, 14:00–15:00
            // stays, while 16:30–17:00 is dropped because it does not start before end. Cells are
            // laid end to end in list order with no spacers, so the list must be sorted and
            // gap-free to line up with the time bar.
            val visible = schedules[channel.id].orEmpty().filter { it.endsAtMillis > start && it.startsAtMillis < end }
            visible.forEachIndexed { index, schedule ->
                val from = maxOf(schedule.startsAtMillis, start)
                val to = minOf(schedule.endsAtMillis, end)
                holder.row.addView(scheduleCell(holder, schedule, widthFor(to - from), index == 0, index == visible.lastIndex, to == end))
            }
        }
    }

    private fun scheduleCell(holder: RowHolder, schedule: ProgramGuideSchedule<T>, width: Int, first: Boolean, last: Boolean, runsOn: Boolean) =
        TextView(holder.row.context).apply {
            text = schedule.displayTitle
            layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            setPadding(dp(8), 0, dp(8), 0)
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            isFocusable = true
            setTextColor(Color.WHITE)
            // isCurrentProgram reads the clock at this moment, so the highlight only updates on
            // rebind or focus change.
            setBackgroundColor(if (schedule.isCurrentProgram) CURRENT_COLOR else CELL_COLOR)
            setOnFocusChangeListener { view, hasFocus ->
                view.setBackgroundColor(if (hasFocus) Color.WHITE else if (schedule.isCurrentProgram) CURRENT_COLOR else CELL_COLOR)
                setTextColor(if (hasFocus) Color.BLACK else Color.WHITE)
                if (hasFocus) onScheduleSelected(schedule)
            }
            setOnClickListener { if (schedule.isClickable) onScheduleClicked(schedule) }
            // This is an identity match: only the very instance passed to shiftWindow qualifies,
            // not an equal copy. The focus request is posted so that it runs after the cell is
            // attached.
            if (schedule === keepFocusOn) {
                keepFocusOn = null
                post { requestFocus() }
            }
            setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val position = holder.bindingAdapterPosition
                when (keyCode) {
                    // On the first cell LEFT is always consumed: it steps the window back while
                    // the offset is above zero, and otherwise hands focus out through onKeyLeft.
                    // On other cells, returning false lets normal focus search move left.
                    KeyEvent.KEYCODE_DPAD_LEFT -> if (first) {
                        if (windowOffsetSlots > 0) shiftWindow(-1, schedule) else onKeyLeft()
                        true
                    } else false
                    KeyEvent.KEYCODE_DPAD_RIGHT -> if (last) {
                        // Shifts right when this cell is cut off at the window end, or when the
                        // channel has a programme starting at or after this one ends. For example,
                        // a last cell ending at 16:00 with the next programme at 16:45 shifts the
                        // window. With no later programme RIGHT is still consumed, so focus stays
                        // put.
                        if (runsOn || schedules[channels[position].id].orEmpty().any { it.startsAtMillis >= schedule.endsAtMillis }) shiftWindow(1, schedule)
                        true
                    } else false
                    KeyEvent.KEYCODE_DPAD_UP -> if (position == 0 && !isTopMenuVisible()) {
                        onKeyUp()
                        true
                    } else false
                    KeyEvent.KEYCODE_DPAD_DOWN -> if (position == channels.lastIndex) {
                        onKeyDown()
                        true
                    } else false
                    else -> false
                }
            }
        }

    companion object {
        private const val SLOT_MINUTES = 30L
        private const val WINDOW_MINUTES = 120L
        private const val DP_PER_MINUTE = 5
        private const val LOGO_WIDTH_DP = 100
        private const val HEADERS_WIDTH_DP = 150
        private const val ROW_HEIGHT_DP = 64
        private val CELL_COLOR = Color.rgb(40, 40, 40)
        private val CURRENT_COLOR = Color.rgb(70, 70, 70)
    }
}
