/*
 * Builds the Apollo selection tree for a query that walks me, then account, then perks, then
 * perksInfo, and reads loyalty fields at the end. Each intermediate level selects a single object
 * field, and the child list is declared above its parent because object properties initialize in
 * order.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.lanvarel.android.sdk.graphql.type.Account
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Perks
import com.lanvarel.android.sdk.graphql.type.PerksInfo
import com.lanvarel.android.sdk.graphql.type.User

public object MyPerksInfoQuerySelections {
  /**
   * All loyalty fields are nullable, so a partial perksInfo object still parses, with tier and
   * point values absent.
   */
  private val __perksInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loyaltyOffline",
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "pointBalance",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "currentTier",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "currentTierCounter",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "pointsExpiring",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "pointsExpirationDate",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "gameboardUrl",
      type = GraphQLString.type
    ).build()
  )

  private val __perks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "perksInfo",
      type = PerksInfo.type
    ).selections(__perksInfo).build()
  )

  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "perks",
      type = Perks.type
    ).selections(__perks).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).selections(__account).build()
  )

  /**
   * The public entry whose single nullable me field holds the whole chain, so a null at any level
   * cuts off everything beneath it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
