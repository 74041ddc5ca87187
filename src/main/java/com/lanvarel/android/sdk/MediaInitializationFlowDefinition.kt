/*
 * Koin definition that builds the media initialization flow from parameters supplied by the caller
 * at resolution time, returning the offline-aware implementation under the MediaInitializationFlow
 * type.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.player.MediaInitializationFlow
import com.lanvarel.android.sdk.player.OfflineAwareMediaInitializationFlow
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.Definition

internal val MediaInitializationFlowDefinition: Definition<MediaInitializationFlow> = {
    val (playbackRequestData: PlaybackRequestData,
        listener: MediaInitializationFlow.MediaInitializationListener,
        scopeCoroutine: CoroutineScope) = it
    OfflineAwareMediaInitializationFlow(
        playbackRequestData = playbackRequestData,
        mediaInitializationListener = listener,
        scopeCoroutine = scopeCoroutine
    )
}
