/*
 * Holds the fields a library card shows for one product, built either field by field or copied
 * from a Product. Season products come along so a series card can list them without another
 * lookup.
 */
package com.lanvarel.androidtv.presenter.data

import com.lanvarel.android.sdk.networking.model.graphql.Description
import com.lanvarel.android.sdk.networking.model.graphql.Images
import com.lanvarel.android.sdk.networking.model.graphql.LockerContext
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.Rating

class LibraryCardData(
    val productGroupId: Int?,
    val name: String? = null,
    val type: String? = null,
    val images: Images? = null,
    val description: Description? = null,
    val releaseYear: String? = null,
    val duration: String? = null,
    val rating: Rating? = null,
    val lockerContext: LockerContext? = null,
    val cardTitleName: String? = null,
    val studios: List<String>? = null,
    val seasons: List<Product>? = null
) {
    /**
     * cardTitleName starts as the same product name as name. Seasons are the product list's items
     * with nulls removed, or null when the product has no list or items.
     */
    constructor(product: Product) : this(
        productGroupId = product.productGroupId,
        name = product.name,
        type = product.type,
        images = product.images,
        description = product.description,
        releaseYear = product.releaseYear,
        duration = product.duration,
        rating = product.rating,
        lockerContext = product.lockerContext,
        cardTitleName = product.name,
        studios = product.studios,
        seasons = product.productList?.items?.filterNotNull()
    )
}
