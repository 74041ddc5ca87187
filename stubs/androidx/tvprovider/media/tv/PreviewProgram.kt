// Stand-in for androidx.tvprovider (PreviewProgram): builds a preview program row's ContentValues for the TV provider.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.content.Intent
import android.media.tv.TvContract.PreviewPrograms
import android.net.Uri

class PreviewProgram private constructor(private val values: ContentValues) {
    fun toContentValues(): ContentValues = ContentValues(values)

    class Builder {
        private val values = ContentValues()

        fun setChannelId(channelId: Long) = apply { values.put(PreviewPrograms.COLUMN_CHANNEL_ID, channelId) }

        fun setType(type: Int) = apply { values.put(PreviewPrograms.COLUMN_TYPE, type) }

        fun setTitle(title: String?) = apply { values.put(PreviewPrograms.COLUMN_TITLE, title) }

        fun setDescription(description: String?) = apply { values.put(PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description) }

        fun setPosterArtUri(uri: Uri?) = apply { values.put(PreviewPrograms.COLUMN_POSTER_ART_URI, uri?.toString()) }

        fun setIntent(intent: Intent) = apply { values.put(PreviewPrograms.COLUMN_INTENT_URI, intent.toUri(Intent.URI_INTENT_SCHEME)) }

        fun setInternalProviderId(id: String?) = apply { values.put(PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, id) }

        fun build() = PreviewProgram(values)
    }
}
