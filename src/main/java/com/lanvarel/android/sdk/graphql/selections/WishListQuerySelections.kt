/*
 * Describes the query that reads the wishlist under the me field, then its items, each giving
 * name, productGroupId, type, genres and vertical box art. No field takes arguments, so this
 * selection needs no variables.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.User

public object WishListQuerySelections {
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build()
  )

  /**
   * No item field is wrapped in notNull, so any may be missing; genres is a nullable list of
   * nullable strings and type is a ProductTypeEnum value.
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
      name = "type",
      type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build()
  )

  /**
   * items is Product.type.list() without notNull, so both an empty list and a null items fit this
   * selection.
   */
  private val __wishlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    )
    .selections(__items)
    .build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wishlist",
      type = ProductList.type
    )
    .selections(__wishlist)
    .build()
  )

  /**
   * The only public list, the top-level selection from which the nested lists above are reached.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    )
    .selections(__me)
    .build()
  )
}
