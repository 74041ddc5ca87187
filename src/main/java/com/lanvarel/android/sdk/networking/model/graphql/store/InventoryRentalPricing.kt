/*
 * Holds the price, extra-night price, price id and rental length in days for one rental item.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

data class InventoryRentalPricing(
    val extraNightPrice: Float,
    val price: Float,
    val priceId: Int,
    val rentDurationDays: Int
)
