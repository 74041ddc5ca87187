/*
 * Describes the Apollo selection tree for a product lookup that fetches only the entitlement type
 * from the product's locker context.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.LockerContext
import com.lanvarel.android.sdk.graphql.type.Product

object ProductEntitlementQuerySelections {
  private val __lockerContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    ).build(),
  )

  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    ).selections(__lockerContext)
    .build(),
  )

  /**
   * Both arguments come from operation variables: productId feeds id and idType feeds idType. One
   * query definition therefore covers every id and idType pair a caller supplies.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("productId")).build(),
      CompiledArgument.Builder("idType", CompiledVariable("idType")).build()
    ))
    .selections(__product)
    .build(),
  )
}
