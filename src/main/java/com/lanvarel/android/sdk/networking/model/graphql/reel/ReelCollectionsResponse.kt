package com.lanvarel.android.sdk.networking.model.graphql.reel

/**
 * Represents an API response model for Reel collections.
 */
data class ReelCollectionsResponse(
    val reelCollections: List<ReelCollections>? = null
)
