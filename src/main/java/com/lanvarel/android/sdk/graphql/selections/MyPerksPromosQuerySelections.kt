/*
 * Describes the promo query as a tree of compiled field selections: me → account → perks →
 * promoCodeCampaigns → promoCodes. Each private list holds the fields picked at one level and is
 * attached to its parent through selections(), so the public __root is the one entry that reaches
 * the whole tree. Kotlin runs these object initializers top to bottom, so each child list must be
 * declared before the parent that uses it, or the parent would capture a null. The two filter
 * values are not fixed here but are named variables, resolved from the operation's variables when
 * the query runs.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.lanvarel.android.sdk.graphql.type.Account
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Perks
import com.lanvarel.android.sdk.graphql.type.PromoCode
import com.lanvarel.android.sdk.graphql.type.PromoCodeCampaign
import com.lanvarel.android.sdk.graphql.type.User

object MyPerksPromosQuerySelections {
  /**
   * Only the id is selected for each promo code, so the id is all each nested code carries.
   */
  private val __promoCodes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type
      ).build()
  )

  /**
   * name and expirationDate sit beside the promoCodes list, so the response holds each campaign's
   * name and expiry once, with the ids of all its codes nested under it.
   */
  private val __promoCodeCampaigns: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "promoCodes",
          type = PromoCode.type.list()
      ).selections(__promoCodes).build(),
      CompiledField.Builder(
          name = "expirationDate",
          type = DateTime.type
      ).build()
  )

  /**
   * The filter argument is an input object whose two entries both point at variables, not
   * literals. For example, changing purchaseType while keeping mediumTypeGroup sends a different
   * filter and asks for a different set of campaigns.
   */
  private val __perks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "promoCodeCampaigns",
              type = PromoCodeCampaign.type.list()
          ).arguments(listOf(
              CompiledArgument.Builder(
                      name = "filter",
                      value = mapOf<String, Any>(
                          "mediumTypeGroup" to CompiledVariable("mediumTypeGroup"),
                          "purchaseType" to CompiledVariable("purchaseType")
                      )
                  ).build()
          )).selections(__promoCodeCampaigns).build()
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

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "me",
              type = User.type
          ).selections(__me).build()
  )
}
