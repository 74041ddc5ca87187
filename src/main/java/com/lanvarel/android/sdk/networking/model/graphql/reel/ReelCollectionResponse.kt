/*
 * Holds an optional reelCollection from a response, defaulting to null when absent.
 */
package com.lanvarel.android.sdk.networking.model.graphql.reel

data class ReelCollectionResponse(
    val reelCollection: ReelCollection? = null
)
