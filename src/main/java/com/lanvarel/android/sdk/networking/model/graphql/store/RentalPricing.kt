/*
 * Holds a nullable price alongside a nullable default price for a rental.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

data class RentalPricing(
    val defaultPrice: Float?,
    val price: Float?
)
