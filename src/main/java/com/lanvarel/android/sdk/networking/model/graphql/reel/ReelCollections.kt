package com.lanvarel.android.sdk.networking.model.graphql.reel

/**
 * Represents a collection of reels.
 *
 * @property collectionId The ID of the [ReelCollections]
 * @property name The name of the [ReelCollections]
 * @property type The type of the [ReelCollections]
 */
data class ReelCollections(
    val collectionId: String? = null,
    val name: String? = null,
    val type: String? = null
)
