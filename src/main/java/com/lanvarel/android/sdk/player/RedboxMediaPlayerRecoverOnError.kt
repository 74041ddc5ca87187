/*
 * Recovers from a playback error by releasing the player, then reinitializing only if a playback
 * item is still set.
 */
package com.lanvarel.android.sdk.player

internal suspend fun RedboxMediaPlayer.recoverOnError() {
    releasePlayer()

    playbackItem?.let {
        initializePlayer(it)
    }
}
