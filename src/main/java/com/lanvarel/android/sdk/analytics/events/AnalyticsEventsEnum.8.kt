package com.lanvarel.android.sdk.analytics.events

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Closed set of analytics events; a `when` over it can be exhaustive, so adding a subclass makes
 * every such `when` without an else branch fail to compile.
 */
sealed class AnalyticsEventsEnum {
    data class TitleViews(
        val titleId: Int,
        val titleName: String,
        val viewedFrom: String,
        val genre: String,
        val reelName: String?,
        val availableTVOD: Boolean = false,
    ) : AnalyticsEventsEnum()

    /**
     * Records where an image was missing.
     */
    data class NullImage(
        val location: String,
    ) : AnalyticsEventsEnum()

    /**
     * Reel and tile positions default to 0 rather than null, so omitting them reports position
     * zero.
     */
    data class LiveTvEvent(
        val channelEvent: String,
        val channelId: Int?,
        val channelName: String?,
        val programStartTime: String,
        val streamType: String?,
        val contentType: String?,
        val programId: String?,
        val programName: String?,
        val topic: String,
        val source: String?,
        val reelName: String? = null,
        val reelPosition: Int? = 0,
        val tilePosition: Int? = 0,
    ) : AnalyticsEventsEnum() {
        // GMT timestamp taken when the event is created; not part of equals, hashCode or toString.
        val eventTime: String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                .apply {
                    // Without this the pattern's literal 'Z' would label local device time as UTC.
                    timeZone = TimeZone.getTimeZone("GMT")
                }.format(Date())
    }

    data class NullTrailer(
        val productGroupId: Int?,
    ) : AnalyticsEventsEnum()

    data class LiveTvPlayerNonInitialized(
        val url: String?,
        val hasContext: Boolean,
        val hasPlayerView: Boolean,
    ) : AnalyticsEventsEnum()

    data class GraphQLDataFetchFailed(
        val source: String?,
        val error: String?,
    ) : AnalyticsEventsEnum()
}
