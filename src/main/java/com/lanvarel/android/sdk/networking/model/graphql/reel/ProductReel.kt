package com.lanvarel.android.sdk.networking.model.graphql.reel

import com.lanvarel.android.sdk.networking.model.graphql.ProductList

/**
 * The ProductReel class represents a reel in a GraphQL product collection.
 *
 * @property id The id of the reel.
 * @property name The name of the reel.
 * @property productList The [ProductList] of the product reel.
 */
data class ProductReel(
    val id: String? = null,
    val name: String? = null,
    val productList: ProductList? = null
)
