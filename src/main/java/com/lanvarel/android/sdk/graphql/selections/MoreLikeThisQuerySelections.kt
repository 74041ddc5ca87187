/*
 * Builds the Apollo selection tree for a query that loads one product by the productId and idType
 * variables, along with its name, vertical box art and a paged list of related products. The
 * related list is reached through moreLikeThis, then productList, then items, and each level is a
 * private list passed to its parent through selections(). Child lists come first because object
 * properties initialize top to bottom and a parent reads its children while it is built. The only
 * public entry is __root.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductReel
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

public object MoreLikeThisQuerySelections {
  /**
   * Images for the requested product itself, where only the vertical art is selected.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Images for each related item, which adds boxArtLarge and so stays separate from __images even
   * though both target Images.
   */
  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every field here is nullable, and genres is a nullable list of nullable strings.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images1).build(), 
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build()
  )

  /**
   * The queryId comes back alongside the items, and items is a nullable list of products shaped by
   * __items.
   */
  private val __productList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "queryId",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    ).selections(__items).build()
  )

  private val __moreLikeThis: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productList",
      type = ProductList.type
    ).selections(__productList).build()
  )

  /**
   * The moreLikeThis paging input is an object whose number and size keys hold references to the
   * pageNumberMoreLikeThis and pageSizeMoreLikeThis variables.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images).build(), 
    CompiledField.Builder(
      name = "moreLikeThis",
      type = ProductReel.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any>(
        "number" to CompiledVariable("pageNumberMoreLikeThis"),
        "size" to CompiledVariable("pageSizeMoreLikeThis")
      )
      ).build()
    )).selections(__moreLikeThis).build()
  )

  /**
   * The product field takes two arguments, and both are variable references resolved from the
   * operation's variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("productId")
      ).build(), 
      CompiledArgument.Builder(
        name = "idType",
        value = CompiledVariable("idType")
      ).build()
    )).selections(__product).build()
  )
}
