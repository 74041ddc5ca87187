/*
 * Describes, as a tree of Apollo compiled selections, the fields the productsByProductIds query
 * asks for, so the runtime can map its response onto fields and cache records. The only public
 * entry is __root. Every private list is a child selection set that a parent field attaches with
 * selections(). Each child list sits above its parent because object properties initialize from
 * top to bottom. Products nest three deep: root items, their children aliased productList, and
 * those children's own productList items, which ask for no further children. Five operation
 * variables feed the tree: productIds at the root, pageNumberSeasons and pageSizeSeasons for the
 * first paging argument, and pageNumberEpisodes and pageSizeEpisodes for the second.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.GraphQLFloat
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.LockerContext
import com.lanvarel.android.sdk.graphql.type.PricingPlan
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.TitleDetail

public object ProductsByProductIdsQuerySelections {
  /**
   * Title details for the top-level products. __titleDetails1 and __titleDetails2 repeat the same
   * two fields for the next two nesting levels, so a field added to one level is not requested at
   * the others.
   */
  private val __titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Locker context for the top-level products. The two deeper copies list the same three fields,
   * with expirationDate placed first.
   */
  private val __lockerContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entitlementQuality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Pricing plans for the top-level products. Only id and name are wrapped in notNull; basePrice,
   * price, purchaseType and quality stay nullable. The numbered copies below repeat this set for
   * the deeper levels.
   */
  private val __orderablePricingPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "basePrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "purchaseType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    ).build()
  )

  private val __titleDetails1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    ).build()
  )

  private val __orderablePricingPlan1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "basePrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "purchaseType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    ).build()
  )

  private val __lockerContext1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entitlementQuality",
      type = GraphQLString.type
    ).build()
  )

  private val __titleDetails2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    ).build()
  )

  private val __orderablePricingPlan2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "basePrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "purchaseType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    ).build()
  )

  private val __lockerContext2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entitlementQuality",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of the innermost products. Unlike __items1 and __items, it has no children field, so
   * the nesting ends at this level.
   */
  private val __items2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails2)
    .build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderablePricingPlan",
      type = PricingPlan.type.list()
    )
    .selections(__orderablePricingPlan2)
    .build(),
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    )
    .selections(__lockerContext2)
    .build()
  )

  /**
   * Selection set for the second-level productList: only its items, with no total field as the
   * root list has.
   */
  private val __children1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    )
    .selections(__items2)
    .build()
  )

  /**
   * Second-level products. Its children field is sent to the server under its schema name
   * children, with a paging object built from the pageNumberEpisodes and pageSizeEpisodes
   * variables. The response key is the alias productList. The variable values are filled in per
   * request, so the operation must declare both names.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails1)
    .build(),
    CompiledField.Builder(
      name = "orderablePricingPlan",
      type = PricingPlan.type.list()
    )
    .selections(__orderablePricingPlan1)
    .build(),
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    )
    .selections(__lockerContext1)
    .build(),
    CompiledField.Builder(
      name = "children",
      type = ProductList.type
    )
    .alias("productList")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any?>(
          "number" to CompiledVariable("pageNumberEpisodes"),
          "size" to CompiledVariable("pageSizeEpisodes")
        )
      ).build()
    ))
    .selections(__children1)
    .build()
  )

  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    )
    .selections(__items1)
    .build()
  )

  /**
   * Top-level products. It has the same shape as __items1 plus productPage and type. Its paging
   * uses pageNumberSeasons and pageSizeSeasons instead, so the two nested lists are paged with
   * separate variables.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productPage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails)
    .build(),
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    )
    .selections(__lockerContext)
    .build(),
    CompiledField.Builder(
      name = "orderablePricingPlan",
      type = PricingPlan.type.list()
    )
    .selections(__orderablePricingPlan)
    .build(),
    CompiledField.Builder(
      name = "children",
      type = ProductList.type
    )
    .alias("productList")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any?>(
          "number" to CompiledVariable("pageNumberSeasons"),
          "size" to CompiledVariable("pageSizeSeasons")
        )
      ).build()
    ))
    .selections(__children)
    .build()
  )

  /**
   * Long is fully qualified because an unqualified Long here would resolve to kotlin.Long rather
   * than the schema scalar type.
   */
  private val __productsByProductIds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = com.lanvarel.android.sdk.graphql.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Entry point handed to the operation: a single productsByProductIds field whose productIds
   * argument takes the productIds variable, with total and the product tree below it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productsByProductIds",
      type = ProductList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "productIds",
        value = CompiledVariable("productIds")
      ).build()
    ))
    .selections(__productsByProductIds)
    .build()
  )
}
