/*
 * One page of product browse results; every field may be null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.browse

import com.lanvarel.android.sdk.networking.model.graphql.Product

data class BrowsePhysicalResponse(
    val hasMore: Boolean?,
    val total: Long?,
    val items: List<Product>?
)
