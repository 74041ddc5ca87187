/*
 * Handles a resolved playback item by passing it straight to initializePlayer.
 */
package com.lanvarel.android.sdk.player

import com.lanvarel.android.sdk.model.room.PlaybackItem

internal suspend fun RedboxMediaPlayer.initializeOnResult(item: PlaybackItem) {
    initializePlayer(item)
}
