/*
 * Wraps the nullable list of nearby store results.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

data class NearbyStores (
        val nearbyStores: List<NearbyStore>?
)
