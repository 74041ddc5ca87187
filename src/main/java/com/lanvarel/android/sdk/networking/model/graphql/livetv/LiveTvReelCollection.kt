/*
 * Wraps the list of reels, which may be null rather than empty.
 */
package com.lanvarel.android.sdk.networking.model.graphql.livetv

import androidx.annotation.Keep

@Keep
data class LiveTvReelCollection(
    val reels: List<LiveTvReel>?,
)
