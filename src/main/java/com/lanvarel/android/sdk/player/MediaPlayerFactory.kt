/*
 * Supplies the media player for a playback request through a static factory method: each call
 * builds a new RedboxMediaPlayer from the given context, request data, player view and saved
 * state.
 */
package com.lanvarel.android.sdk.player

import android.content.Context
import android.os.Bundle

import com.google.android.exoplayer2.ui.PlayerView
import com.lanvarel.android.sdk.model.PlaybackRequestData

class MediaPlayerFactory {

    companion object {
        fun createPlayer(
            context: Context,
            playbackRequestData: PlaybackRequestData,
            playerView: PlayerView,
            savedInstanceState: Bundle?
        ): IMediaPlayer {
            return RedboxMediaPlayer(context, playbackRequestData, playerView, savedInstanceState)
        }
    }
}
