/*
 * Describes the field tree of a paged browse of physical products. The page and product shape
 * match the digital browse, but the filter also takes formats and a kioskId.
 * browsePhysicalProducts receives both its filter and its paging input as maps of operation
 * variables. Nested lists are declared above the lists that embed them because object properties
 * initialize top to bottom. The title-detail, image and item lists are separate copies, so product
 * fields must be edited here and in the digital browse separately.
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

object BrowsePhysicalProductsQuerySelections {
  /**
   * Applied to each TitleDetail element; all three fields are nullable.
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

  /**
   * The only image field fetched for a product is a single nullable string, boxArtVertical.
   */
  private val images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical", type = GraphQLString.type
    ).build()
  )

  /**
   * Fields for each product in the page. Only titleDetails and images are objects needing a
   * sub-selection; genres and studios are scalar lists.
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
   * A caller can rely on hasMore being present, since it is marked notNull, while total and items
   * may be null.
   */
  private val browsePhysicalProducts: List<CompiledSelection> = listOf(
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
   * kioskId and formats join the five shared filter entries. Paging renames pageNumber and
   * pageSize, so pageNumber=1 and pageSize=50 send paging {number: 1, size: 50}.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "browsePhysicalProducts", type = ProductList.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filter", value = mapOf(
            "formats" to CompiledVariable("formats"),
            "genres" to CompiledVariable("genres"),
            "isSellable" to CompiledVariable("isSellable"),
            "isRentable" to CompiledVariable("isRentable"),
            "kioskId" to CompiledVariable("kioskId"),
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
    ).selections(browsePhysicalProducts)
      .build()
  )
}
