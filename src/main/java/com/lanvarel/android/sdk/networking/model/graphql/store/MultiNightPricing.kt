/*
 * Holds the multi-night pricing fields that an inventory entry can carry.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

data class MultiNightPricing(
    val id: Int?,
    val extraNight: Float?,
    val price: Float?,
    val night: Int?
)
