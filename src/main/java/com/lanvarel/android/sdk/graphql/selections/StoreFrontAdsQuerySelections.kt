/*
 * Describes, as Apollo compiled selections, a query for store-front ads: the storeFrontAds list
 * field, filtered by the platform variable, with five string fields per item.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.lanvarel.android.sdk.graphql.type.CarouselItem
import com.lanvarel.android.sdk.graphql.type.GraphQLString

object StoreFrontAdsQuerySelections {

    /**
     * Per-item fields, all typed as nullable strings, so any of them, including both image fields,
     * can be null in a response.
     */
    private val storeFrontAds: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "productPage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "alternativeText",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "mobileImage",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Root field, a list of CarouselItem. The platform variable is passed as a plain argument, not
     * inside an input object.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "storeFrontAds",
            type = CarouselItem.type.list()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    "platform",
                    CompiledVariable("platform")
                ).build()
            )
        ).selections(storeFrontAds).build()
    )
}
