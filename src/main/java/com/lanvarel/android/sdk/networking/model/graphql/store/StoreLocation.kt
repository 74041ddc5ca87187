/*
 * Holds a store's coordinates, postal address and indoor flag; every field may be null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

data class StoreLocation(
    val latitude: Float?,
    val longitude: Float?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val isIndoor: Boolean?
)
