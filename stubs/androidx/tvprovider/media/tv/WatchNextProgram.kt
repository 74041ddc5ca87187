// Stand-in for androidx.tvprovider (WatchNextProgram): builds a Watch Next row's ContentValues for the TV provider.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.content.Intent
import android.media.tv.TvContract.WatchNextPrograms
import android.net.Uri

class WatchNextProgram private constructor(private val values: ContentValues) {
    fun toContentValues(): ContentValues = ContentValues(values)

    class Builder {
        private val values = ContentValues()

        fun setTitle(title: String?) = apply { values.put(WatchNextPrograms.COLUMN_TITLE, title) }

        fun setType(type: Int) = apply { values.put(WatchNextPrograms.COLUMN_TYPE, type) }

        fun setWatchNextType(type: Int) = apply { values.put(WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, type) }

        fun setLastEngagementTimeUtcMillis(millis: Long) = apply { values.put(WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, millis) }

        fun setDurationMillis(millis: Int) = apply { values.put(WatchNextPrograms.COLUMN_DURATION_MILLIS, millis) }

        fun setLastPlaybackPositionMillis(millis: Int) = apply { values.put(WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, millis) }

        fun setPosterArtUri(uri: Uri?) = apply { values.put(WatchNextPrograms.COLUMN_POSTER_ART_URI, uri?.toString()) }

        fun setIntent(intent: Intent) = apply { values.put(WatchNextPrograms.COLUMN_INTENT_URI, intent.toUri(Intent.URI_INTENT_SCHEME)) }

        fun setInternalProviderId(id: String?) = apply { values.put(WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, id) }

        fun build() = WatchNextProgram(values)
    }
}
