/*
 * Describes the selection tree for the productsByTitleIds query as Apollo compiled fields. __root
 * is the only public entry, and every private list is a child set attached through selections().
 * Child lists sit above the lists that use them, since object properties initialize top to bottom.
 * The root takes the titleIds variable and returns only items, with no total. Each item carries
 * catalog details plus a parent chain two levels up: the outer parent holds only name and number,
 * while the inner one repeats most of the item's own fields. Nothing here takes paging arguments
 * or walks down into children.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Description
import com.lanvarel.android.sdk.graphql.type.GraphQLFloat
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.PricingPlan
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.Rating
import com.lanvarel.android.sdk.graphql.type.TitleDetail

public object ProductsByTitleIdsQuerySelections {
  /**
   * Rating, images and title details for the items themselves. __rating1, __images1 and
   * __titleDetails1 repeat these for the inner parent, so any edit has to be made at both levels.
   */
  private val __rating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).build()
  )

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
   * Both description fields are aliased. The server is asked for shorter and long, but the
   * response keys are shorterDesc and longDesc, so code reading the result must use the aliases.
   */
  private val __description: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shorter",
      type = GraphQLString.type
    )
    .alias("shorterDesc")
    .build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
    .alias("longDesc")
    .build()
  )

  private val __rating1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boxArtLarge",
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

  /**
   * Inner parent, reached as parent.parent from an item. It has the same catalog fields as __items
   * except description, orderablePricingPlan and its own parent, so the chain stops here.
   */
  private val __parent1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "studios",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "studioSubLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    )
    .selections(__rating1)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images1)
    .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails1)
    .build()
  )

  /**
   * Direct parent of an item: only its own name and number, then its parent with the fuller field
   * set.
   */
  private val __parent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "parent",
      type = Product.type
    )
    .selections(__parent1)
    .build()
  )

  /**
   * Pricing plans here do not request basePrice. id and name are the only notNull fields; price,
   * purchaseType and quality may be null.
   */
  private val __orderablePricingPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "purchaseType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Asks for redboxTitleId alone. It backs the second titleDetails entry at the end of __items.
   */
  private val __titleDetails2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of each returned product. studios is a list of strings. rating, images, titleDetails,
   * description, parent and orderablePricingPlan each take their own child list declared above.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "studios",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "studioSubLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    )
    .selections(__rating)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails)
    .build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    )
    .selections(__description)
    .build(),
    CompiledField.Builder(
      name = "parent",
      type = Product.type
    )
    .selections(__parent)
    .build(),
    CompiledField.Builder(
      name = "orderablePricingPlan",
      type = PricingPlan.type.list()
    )
    .selections(__orderablePricingPlan)
    .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails2)
    .build()
  )

  private val __productsByTitleIds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Entry point: productsByTitleIds, with its titleIds argument bound to the titleIds variable,
   * which is resolved per request.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productsByTitleIds",
      type = ProductList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "titleIds",
        value = CompiledVariable("titleIds")
      ).build()
    ))
    .selections(__productsByTitleIds)
    .build()
  )
}
