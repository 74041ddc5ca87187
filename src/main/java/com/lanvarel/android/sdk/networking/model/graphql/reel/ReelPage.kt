package com.lanvarel.android.sdk.networking.model.graphql.reel

/**
 * Represents a page of reels.
 *
 * @property nextPageId The ID of the next page of reels.
 * @property reels A list of [Reel]s on the page.
 */
data class ReelPage(
    val nextPageId: String? = null,
    val reels: List<Reel>? = null
)
