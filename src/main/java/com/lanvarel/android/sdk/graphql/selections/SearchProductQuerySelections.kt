/*
 * Describes, as Apollo compiled selections, the field tree of a product search query, so code
 * reading these lists sees the same fields and arguments as the query. The public __root list is
 * the entry point. It nests the private lists declared above it, each wired in through
 * selections(), so the object reads bottom-up from leaf fields to the root. Three product fields
 * are gated on the isTv variable. The keyword, mediumTypeGroup, pageNumber and pageSize variables
 * are referenced only by name here and get their values from the operation's variables.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.PricingPlan
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

/**
 * Each private list is declared before the list that nests it, because object properties are
 * initialized in declaration order and must already exist when the enclosing list is built.
 */
object SearchProductQuerySelections {
    /**
     * Leaf fields of the images object. boxArtLarge carries the same isTv condition as the gated
     * product fields, so it is requested only when isTv is true, while boxArtVertical is always
     * requested.
     */
    private val images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "boxArtVertical",
            type = GraphQLString.type
        ).build(), CompiledField.Builder(
            name = "boxArtLarge",
            type = GraphQLString.type
        )
            .condition(listOf(CompiledCondition("isTv", false)))   // <-- @include(if: $isTv)
            .build()
    )

    /**
     * Selects purchaseType for the top-level product's orderablePricingPlan. orderablePricingPlan1
     * below holds the same single field for the deepest nesting level, and each list belongs to
     * one position in the tree.
     */
    private val orderablePricingPlan: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "purchaseType",
            type = GraphQLString.type
        ).build()
    )

    private val orderablePricingPlan1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "purchaseType",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Innermost product items select only their pricing plans' purchaseType and no other field of
     * the product itself.
     */
    private val pricingPlanItems: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderablePricingPlan",
            type = PricingPlan.type.list()
        )
            .selections(orderablePricingPlan1).build()

    )

    /**
     * Items of the inner productList, reached through productListSelection.
     */
    private val childItems: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
            type = Product.type.list()
        )
            .selections(pricingPlanItems).build()
    )

    /**
     * Second productList level, with no condition of its own. It sits inside the isTv-gated
     * productList of productSelection, so when isTv is false the whole branch, this level
     * included, is left out. It reuses pageNumber and pageSize, so pageNumber = 1 and pageSize =
     * 10 request page 1 of size 10 here as well as at the top level.
     */
    private val productListSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "children",
            type = ProductList.type
        ).alias("productList")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "paging",
                        mapOf("number" to CompiledVariable("pageNumber"), "size" to CompiledVariable("pageSize"))
                    ).build()
                )
            )
            .selections(childItems).build()
    )

    /**
     * Items of the outer productList. Each one selects its own productList through
     * productListSelection, which gives the path
     * products.items.productList.items.productList.items.orderablePricingPlan.purchaseType.
     */
    private val childrenSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
            type = Product.type.list()
        )
            .selections(productListSelection).build()
    )

    /**
     * Fields of each product in the search results. The children field is aliased productList, so
     * responses carry it under that key while the schema field stays children. genres,
     * orderablePricingPlan and productList are skipped when isTv is false.
     */
    private val productSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "productGroupId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = ProductTypeEnum.type
        ).build(),
        CompiledField.Builder(
            name = "genres",
            type = GraphQLString.type.list()
        ).condition(listOf(CompiledCondition("isTv", false)))  // <-- @include(if: $isTv)
            .build(),
        CompiledField.Builder(
            name = "images",
            type = Images.type
        )
            .selections(images).build(),
        CompiledField.Builder(
            name = "orderablePricingPlan",
            type = PricingPlan.type.list()
        )
            .condition(listOf(CompiledCondition("isTv", false)))  // <-- @include(if: $isTv)
            .selections(orderablePricingPlan).build(),
        CompiledField.Builder(
            name = "children",
            type = ProductList.type
        ).alias("productList")
            .condition(listOf(CompiledCondition("isTv", false)))  // <-- @include(if: $isTv)
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "paging",
                        mapOf("number" to CompiledVariable("pageNumber"), "size" to CompiledVariable("pageSize"))
                    ).build()
                )
            )
            .selections(childrenSelection).build()
    )

    /**
     * Paging metadata plus the result items. hasMore is the only field in this file typed
     * non-null. total uses the generated Long type, written fully qualified so it is not read as
     * Kotlin's built-in Long.
     */
    private val productsSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "queryId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "hasMore",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "total",
            type = com.lanvarel.android.sdk.graphql.type.Long.type
        ).build(),
        CompiledField.Builder(
            name = "items",
            type = Product.type.list()
        )
            .selections(productSelection).build()
    )

    /**
     * Root field products, which takes a filter object built from keyword and mediumTypeGroup and
     * a paging object built from pageNumber and pageSize. The same two paging variables feed every
     * nested productList, so one pair of values drives all levels.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "products",
            type = ProductList.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "filter",
                        mapOf("keyword" to CompiledVariable("keyword"), "mediumTypeGroup" to CompiledVariable("mediumTypeGroup"))
                    ).build(),
                    CompiledArgument.Builder(
                        "paging",
                        mapOf("number" to CompiledVariable("pageNumber"), "size" to CompiledVariable("pageSize"))
                    ).build()
                )
            )
            .selections(productsSelection).build()
    )
}
