package com.lanvarel.android.sdk.analytics.events

// Analytics events; each nested type carries the data sent with that event.
sealed class AnalyticsEventsEnum {

    data class WatchedTrailer(
        val titleName: String,
        val titleId: Int,
        val viewedFrom: String,
        val genres: String
    ) : AnalyticsEventsEnum()

    /**
     * Unlike the other events, titleId here is a String rather than an Int, so callers holding a
     * numeric id must convert it before building this event.
     */
    data class RemoveFromBag(
        val formatType: String,
        val titleName: String,
        val titleId: String,
        val boxCity: String,
        val boxState: String
    ) : AnalyticsEventsEnum()

    /**
     * Collection and location may be null, so the badge can be reported without knowing where it
     * was opened.
     */
    data class ViewedBadgeDetails(
        val badge: String,
        val collection: String?,
        val location: String?
    ) : AnalyticsEventsEnum()

    data class BadgeDetailShare(
        val badge: String
    ) : AnalyticsEventsEnum()

    data class BadgeViewAll(
        val collection: String,
        val location: String
    ) : AnalyticsEventsEnum()

    /**
     * The viewedFrom and streamType values may be null; the title, genres and media type are
     * always required.
     */
    data class WatchTitle(
        val titleName: String,
        val titleId: Int,
        val viewedFrom: String?,
        val genres: String,
        val mediaType: String,
        val streamType: String?
    ): AnalyticsEventsEnum()

    data class TitleInventory(
        val titleId: Int,
        val titleName: String,
        val format: String?,
        val location: String?,
        val kioskCount: Int
    ) : AnalyticsEventsEnum()

    /**
     * The points value is always required, but titleName may be null.
     */
    data class UsedPoints(
        val titleName: String?,
        val points: Int
    ) : AnalyticsEventsEnum()

}
