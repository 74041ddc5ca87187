/*
 * Builds the Apollo selection tree for a query that walks from me through account and perks down
 * to offersInfo, a list of offers. Each offer carries its display text, image URLs, values, dates
 * and status. Each private list is the selection set of one field, is declared before the parent
 * that reads it, and is joined to that parent by selections(), and __root is the only public
 * entry.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.lanvarel.android.sdk.graphql.type.Account
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Perks
import com.lanvarel.android.sdk.graphql.type.PerksOffer
import com.lanvarel.android.sdk.graphql.type.User

public object MyPerksOffersInfoQuerySelections {
  /**
   * The fields for each offer, where every field is nullable. The points field is typed as a
   * string while currentValue and maxValue are integers.
   */
  private val __offersInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "callToActionText",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "currentValue",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "customerCompletionDate",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "displayPriority",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "expirationText",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "fixedImageUrl",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "legalText",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "maxValue",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "points",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "scalableImageUrl",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "socialMediaText",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The list() call makes offersInfo a nullable list whose entries may themselves be null, and
   * each non-null entry follows __offersInfo.
   */
  private val __perks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offersInfo",
      type = PerksOffer.type.list()
    ).selections(__offersInfo).build()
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
   * The public root holds one nullable me field, and everything about offers sits under it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
