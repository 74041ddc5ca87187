package com.lanvarel.android.sdk.networking.model.graphql.store

/**
 * Object used to represent the title Inventory information of inventory
 *
 * @property physicalTitleId   The unique Redbox id of the physical title
 * @property rental            The rental price of the item
 * @property purchase          The purchase price of the item
 * @property inStock           Is the item in stock at the store
 * @property multiNightPricing The multi night pricing of the item, if any
 *
 */
class Inventory (
    val physicalTitleId: String?,
    val rental: Float?,
    val purchase: Float?,
    val inStock: Boolean?,
    val multiNightPricing: MultiNightPricing?
){
    /**
     * True only when pricing is present; its fields may still all be null.
     */
    fun hasMultiNightPricing(): Boolean {
        return multiNightPricing != null
    }
}
