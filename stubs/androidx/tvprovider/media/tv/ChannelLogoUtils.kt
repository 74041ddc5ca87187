// Stand-in for androidx.tvprovider (ChannelLogoUtils): writes a channel's logo through the ContentResolver.
package androidx.tvprovider.media.tv

import android.content.Context
import android.graphics.Bitmap
import android.media.tv.TvContract

object ChannelLogoUtils {
    fun storeChannelLogo(context: Context, channelId: Long, logo: Bitmap?): Boolean = try {
        context.contentResolver.openOutputStream(TvContract.buildChannelLogoUri(channelId))?.use {
            logo?.compress(Bitmap.CompressFormat.PNG, 100, it)
        } ?: false
    } catch (e: Exception) {
        false
    }
}
