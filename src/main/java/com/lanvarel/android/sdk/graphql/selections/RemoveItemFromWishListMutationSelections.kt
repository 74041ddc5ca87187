/*
 * Describes the response of a mutation that deletes one wishlist item. The wishlist object wraps
 * deleteItem, called with the productGroupId variable, and the result is a nullable string.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.WishlistMutation

public object RemoveItemFromWishListMutationSelections {
  /**
   * deleteItem is a scalar leaf. Its argument and its variable are both named productGroupId.
   */
  private val __wishlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteItem",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("productGroupId", CompiledVariable("productGroupId")).build()
    )).build()
  )

  /**
   * Nests __wishlist, which is declared first because object properties initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wishlist",
      type = WishlistMutation.type
    ).selections(__wishlist).build()
  )
}
