// Stand-in for androidx.tvprovider (Channel): builds a channel row's ContentValues for the TV provider.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.content.Intent
import android.media.tv.TvContract

class Channel private constructor(private val values: ContentValues) {
    fun toContentValues(): ContentValues = ContentValues(values)

    class Builder {
        private val values = ContentValues()

        fun setType(type: String) = apply { values.put(TvContract.Channels.COLUMN_TYPE, type) }

        fun setDisplayName(displayName: String?) = apply { values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, displayName) }

        fun setAppLinkIntent(intent: Intent) = apply {
            values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, intent.toUri(Intent.URI_INTENT_SCHEME))
        }

        fun build() = Channel(values)
    }
}
