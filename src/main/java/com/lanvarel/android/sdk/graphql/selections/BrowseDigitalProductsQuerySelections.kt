/*
 * Describes the field tree of a paged browse of digital products. The browseDigitalProducts field
 * takes a filter input and a paging input, both built from operation variables. It returns one
 * page: a hasMore flag, a total and a list of product items. Each item nests title details and
 * images in their own sub-selections, declared above their parents because object properties
 * initialize in order. These lists belong to this object alone, so a change here does not reach
 * the physical-products selections, which have the same shape.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.Long
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.TitleDetail

object BrowseDigitalProductsQuerySelections {
  /**
   * Applied to each element of the titleDetails list; all three fields are nullable.
   */
  private val titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isRedboxPlusEligible", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "redboxTitleId", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType", type = GraphQLString.type
    ).build()
  )

  private val images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical", type = GraphQLString.type
    ).build()
  )

  /**
   * Fields for each product. genres and studios are lists of scalars, so they need no
   * sub-selection, while titleDetails (a list) and images (a single object) each carry one.
   */
  private val items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleDetails", type = TitleDetail.type.list()
    ).selections(titleDetails)
      .build(),
    CompiledField.Builder(
      name = "images", type = Images.type
    ).selections(images)
      .build(),
    CompiledField.Builder(
      name = "genres", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "type", type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "studios", type = GraphQLString.type.list()
    ).build()
  )

  /**
   * hasMore is the only non-null field on the page, so it is always there to decide whether to ask
   * for another page. total uses the schema's Long scalar and may be null.
   */
  private val browseDigitalProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasMore", type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total", type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "items", type = Product.type.list()
    ).selections(items)
      .build()
  )

  /**
   * The paging map renames variables: pageNumber=2 and pageSize=20 become paging {number: 2, size:
   * 20}. The filter forwards five variables under their own names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "browseDigitalProducts", type = ProductList.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filter", value = mapOf(
            "genres" to CompiledVariable("genres"),
            "isSellable" to CompiledVariable("isSellable"),
            "isRentable" to CompiledVariable("isRentable"),
            "ratings" to CompiledVariable("ratings"),
            "sortBy" to CompiledVariable("sortBy")
          )
        ).build(),
        CompiledArgument.Builder(
          name = "paging", value = mapOf(
            "number" to CompiledVariable("pageNumber"),
            "size" to CompiledVariable("pageSize")
          )
        ).build()
      )
    ).selections(browseDigitalProducts)
      .build()
  )
}
