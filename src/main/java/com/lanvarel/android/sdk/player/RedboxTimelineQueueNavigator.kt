/*
 * Supplies media session queue descriptions from the player's current request data.
 * getMediaDescription ignores both player and windowIndex, so every queue entry gets the same
 * title. That title is the product name, or, for previews, the name formatted into the
 * title_with_trailer string resource.
 */
package com.lanvarel.android.sdk.player

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.lanvarel.android.sdk.R

class RedboxTimelineQueueNavigator(
    private val redboxPlayer: RedboxMediaPlayer,
    compat: MediaSessionCompat
) : TimelineQueueNavigator(compat) {

    override fun getMediaDescription(
        player: Player,
        windowIndex: Int
    ): MediaDescriptionCompat {
        // Only the title is set on the description, with no subtitle, icon or media id.
        return MediaDescriptionCompat.Builder().setTitle(
            if (redboxPlayer.playbackRequestData.isPreview)
                redboxPlayer.context.getString(
                    R.string.title_with_trailer, redboxPlayer.playbackRequestData.productName
                ) else redboxPlayer.playbackRequestData.productName
        ).build()
    }

}
