// Stand-in for androidx.tvprovider (TvContractCompat): the TV provider's URIs and constants that ChannelManager uses.
package androidx.tvprovider.media.tv

import android.content.ContentUris
import android.content.Context
import android.media.tv.TvContract
import android.net.Uri

object TvContractCompat {
    object Channels {
        val CONTENT_URI: Uri = TvContract.Channels.CONTENT_URI
        const val TYPE_PREVIEW = "TYPE_PREVIEW"
    }

    object PreviewPrograms {
        val CONTENT_URI: Uri = TvContract.PreviewPrograms.CONTENT_URI
        const val TYPE_CLIP = 4
    }

    object WatchNextPrograms {
        val CONTENT_URI: Uri = TvContract.WatchNextPrograms.CONTENT_URI
        const val TYPE_TV_EPISODE = 3
    }

    fun buildChannelUri(channelId: Long): Uri = ContentUris.withAppendedId(Channels.CONTENT_URI, channelId)

    fun buildPreviewProgramUri(programId: Long): Uri = ContentUris.withAppendedId(PreviewPrograms.CONTENT_URI, programId)

    fun buildWatchNextProgramUri(programId: Long): Uri = ContentUris.withAppendedId(WatchNextPrograms.CONTENT_URI, programId)

    /**
     * Calls the platform method at any API level, whereas the library's calls it only from API 26
     * on.
     */
    fun requestChannelBrowsable(context: Context, channelId: Long) = TvContract.requestChannelBrowsable(context, channelId)
}
