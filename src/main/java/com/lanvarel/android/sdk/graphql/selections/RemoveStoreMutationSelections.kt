/*
 * Describes the response of a mutation that removes a store from the user's list. userStores wraps
 * removeUserStore, which receives the storeId variable as id and returns a nullable Boolean.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.CustomerProfileMutation
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean

public object RemoveStoreMutationSelections {
  /**
   * removeUserStore is a scalar leaf. The variable storeId feeds an argument named id.
   */
  private val __userStores: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeUserStore",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("storeId")).build()
    )).build()
  )

  /**
   * Nests __userStores, which is declared first because object properties initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userStores",
      type = CustomerProfileMutation.type
    ).selections(__userStores).build()
  )
}
