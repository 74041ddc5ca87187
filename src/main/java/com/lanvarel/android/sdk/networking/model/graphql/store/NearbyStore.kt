/*
 * Pairs a store with its proximity as one nearby result.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

data class NearbyStore (
        val proximity: Proximity?,
        val store: Store?
)
