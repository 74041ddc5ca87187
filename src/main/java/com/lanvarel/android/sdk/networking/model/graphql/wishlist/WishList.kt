/*
 * Nests nullable data classes for a wishlist reply: a Response wrapping Product items and
 * add/delete strings.
 */
package com.lanvarel.android.sdk.networking.model.graphql.wishlist

import com.lanvarel.android.sdk.networking.model.graphql.Product

class WishList {
    data class Response(val wishlist: WishListItems?)

    data class WishListItems(
        val items: List<Product>?,
        val addItem: String?,
        val deleteItem: String?,
    )

}
