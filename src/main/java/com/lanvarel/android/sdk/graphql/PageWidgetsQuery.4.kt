package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Query
import com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment
import com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

// Nested item value types used for widget entries in a page response.
class PageWidgetsQuery : Query<PageWidgetsQuery.Data> {

    data class Rating(
        val name: String?
    )

    /**
     * Holds a shared fragment beside __typename, so code that picks up this item reads its fields
     * through collectionDetailFragment rather than from the item itself.
     */
    data class Item1(
        val __typename: String,
        val collectionDetailFragment: CollectionDetailFragment
    )

    data class Item2(
        val __typename: String,
        val spotlightDetailFragment: SpotlightDetailFragment
    )

    /**
     * Every field is nullable, so code that reads a title must allow for any part of it to be
     * absent.
     */
    data class Item3(
        val productGroupId: String?,
        val name: String?,
        val genres: List<String>?,
        val type: ProductTypeEnum?,
        val studios: List<String>?,
        val studioSubLabel: String?,
        val releaseYear: String?,
        val duration: String?,
        val rating: Rating?,
        val description: Description?,
        val titleDetails: List<TitleDetail>?,
        val images: Images?
    )

    data class Item4(
        val id: Int?,
        val name: String?,
        val urlId: String?,
        val source: String?,
        val url: String?,
        val images: Images1?,
        val onNow: OnNow?
    )

    data class Item5(
        val entitlement: Entitlement?,
        val product: Product?,
        val titleProgress: TitleProgress?
    )

    data class Item6(
        val __typename: String,
        val reelWidgetFragment: ReelWidgetFragment
    )

    /**
     * onProduct is nullable while __typename is always present, so an entry whose type does not
     * match the product case keeps its __typename with no product fields.
     */
    data class Item7(
        val __typename: String,
        val onProduct: OnProduct?
    )
}
