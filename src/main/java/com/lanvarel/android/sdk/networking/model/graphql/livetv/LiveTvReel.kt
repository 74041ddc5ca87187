/*
 * Holds one reel's id, name and items, each of which may be null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.livetv

import androidx.annotation.Keep

@Keep
data class LiveTvReel(
    val id: String?,
    val name: String?,
    val items: List<LiveTvReelItem>?,
)
