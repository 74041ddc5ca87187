package com.lanvarel.android.sdk.networking.model.graphql.reel

/**
 * [ReelCollection] data class represents a collection of reels.
 *
 * @property name The name of the [ReelCollection].
 * @property queryId The query id of the [ReelCollection].
 * @property reelsPage The [ReelPage] of the [ReelCollection].
 */
data class ReelCollection(
    val name: String? = null,
    val queryId: String? = null,
    val reelsPage: ReelPage? = null
)
