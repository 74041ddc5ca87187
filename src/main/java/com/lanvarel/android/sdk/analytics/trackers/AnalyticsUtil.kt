package com.lanvarel.android.sdk.analytics.trackers

import android.text.TextUtils
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AnalyticsUtil : KoinComponent {

    private val analyticsManager: SdkAnalyticsManager by inject()

    /**
     * Generates a string of genres from a list of genres.
     *
     * @param genreNames The list of genres.
     * @return A string containing the joined genres, or "NA" for a null or empty list.
     */
    @JvmStatic
    fun genGenreString(genreNames: List<String?>?): String {
        // Null entries are dropped before the empty check, so a list holding only nulls also
        // yields "NA". Genres are joined with "; " and studios with ", ".
        val genreString = genreNames?.filterNotNull()?.takeIf { it.isNotEmpty() }
            ?.let { TextUtils.join("; ", it) } ?: "NA"

        return genreString
    }


    /**
     * Generates a string representation of a list of studios.
     *
     * This function takes a list of strings representing studio names and joins them
     * together into a single string. If the list is null or empty, it returns "NA".
     *
     * The joined string uses a comma followed by a space as the delimiter between studio names.
     * Null elements in the input list are filtered out before joining the elements.
     *
     * @param studios The list of studio names. Can be null or empty.
     * @return A string representation of the studios or "NA" for null or empty list.
     */
    fun getStudioString(studios: List<String?>?): String {
        return studios
            ?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(", ")
            ?: "NA"
    }

    /**
     * Tracks a reel scroll event.
     *
     * @param referrer The referrer string.
     * @param reelTitle The reel name.
     * @param positionIndex The index of the reel scroll.
     */
    @JvmStatic
    fun trackReelScrollEvent(referrer: String, reelTitle: String, positionIndex: Int = 0) {
        // The reported position is one-based, so index 0 is sent as 1.
        val reelScrollEvent =
            AnalyticsEventsEnum.ReelScroll(referrer, reelTitle, positionIndex + 1)
        // The trailing 1 selects the analytics service that receives the event.
        analyticsManager.track(reelScrollEvent, 1)
    }

    /**
     * Tracks a reel view event.
     *
     * @param referrer The referrer string.
     * @param reelTitle The reel name.
     * @param positionIndex The index of the reel.
     */
    fun trackReelViewEvent(referrer: String, reelTitle: String, positionIndex: Int = 0) {
        analyticsManager.track(
            AnalyticsEventsEnum.ReelView(
                referrer,
                reelTitle,
                positionIndex + 1
            ), 1
        )
    }

    /**
     * Tracks an analytics event for Live TV items.
     *
     * @param liveTvItem The [LiveTvItem] object representing the Live TV item.
     * @param eventName The name of the event to track.
     * @param analyticsServices Optional analytics services to use for tracking the event.
     */
    fun trackLiveTvEvent(
        liveTvItem: LiveTvItem?,
        eventName: String,
        vararg analyticsServices: Int = intArrayOf(1, 4)
    ) {
        // A null item, a null url or an empty url all skip tracking, so every liveTvItem access
        // below can assume a non-null item.
        if (liveTvItem?.url.isNullOrEmpty()) {
            return
        }
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // time zone is set to GMT so that the literal 'Z' suffix matches the zone used.
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }


        // startTime is in seconds and Date expects milliseconds, e.g. 1700000000 becomes
        // 1700000000000 ms. A missing start time formats as the epoch, 1970-01-01T00:00:00Z.
        val startTime =
            dateFormat.format(Date((liveTvItem?.onNow?.startTime ?: 0L) * 1000))
        val programId = liveTvItem?.id
        val programName = liveTvItem?.name
        val programStartTime = startTime
        val programType = "Program"
        val programCategory = liveTvItem?.onNow?.contentType
        val validOnId = liveTvItem?.onNow?.id
        val validOnName = liveTvItem?.onNow?.title
        val action = "avod_channel_event"
        val channelName = liveTvItem?.source
        val liveTvEvent = AnalyticsEventsEnum.LiveTvEvent(
            eventName, programId, programName, programStartTime, programType, programCategory,
            validOnId, validOnName, action, channelName
        )
        // The vararg is spread with * so the default services, 1 and 4, or the caller's own list,
        // are passed through.
        analyticsManager.track(liveTvEvent, *analyticsServices)
    }


}
