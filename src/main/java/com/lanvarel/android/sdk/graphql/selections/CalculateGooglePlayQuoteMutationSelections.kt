/*
 * Describes the field tree of a mutation that prices a title for a Google Play purchase. The root
 * checkout field takes no arguments and contains createTitleQuote, whose quoteParameters input is
 * filled mostly from operation variables. The result is a quote id, perk points and a totals block
 * with a nested perks-points discount. Nested lists sit above their parents so they exist before
 * the parents' initializers read them.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.CheckoutMutation
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.PerksPointsDiscount
import com.lanvarel.android.sdk.graphql.type.ReferableTitleQuote
import com.lanvarel.android.sdk.graphql.type.Totals

object CalculateGooglePlayQuoteMutationSelections {
  /**
   * The discount bought with perks points: a nullable Decimal amount and a nullable Int point
   * count.
   */
  private val perksPointsDiscount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "points", type = GraphQLInt.type
    ).build()
  )

  /**
   * Five nullable Decimal amounts plus the nested perksPointsDiscount object, which uses its own
   * sub-selection.
   */
  private val totals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adjustmentsAmount", type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "discountAmount", type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "grossAmount", type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "taxAmount", type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "totalAmount", type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "perksPointsDiscount", type = PerksPointsDiscount.type
    ).selections(perksPointsDiscount)
      .build()
  )

  /**
   * quoteId is selected alongside the totals, unlike the read-only title quote query.
   */
  private val createTitleQuote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quoteId", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "perkPoints", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totals", type = Totals.type
    ).selections(totals)
      .build()
  )

  /**
   * paymentMethod is the literal "GOOGLEPLAY" rather than a variable, so every run of this
   * mutation quotes with that method and no caller value can change it. The other seven entries
   * are read from variables of the same names.
   */
  private val checkout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTitleQuote", type = ReferableTitleQuote.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "quoteParameters", value = mapOf(
            "promoCode" to CompiledVariable("promoCode"),
            "purchaseType" to CompiledVariable("purchaseType"),
            "quality" to CompiledVariable("quality"),
            "titleId" to CompiledVariable("titleId"),
            "deviceType" to CompiledVariable("deviceType"),
            "paymentMethod" to "GOOGLEPLAY",
            "tivoQueryId" to CompiledVariable("tivoQueryId"),
            "usePerksPoints" to CompiledVariable("usePerksPoints")
          )
        ).build()
      )
    ).selections(createTitleQuote)
      .build()
  )

  /**
   * The root checkout field carries no arguments of its own; all of the request's inputs sit on
   * the nested createTitleQuote field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout", type = CheckoutMutation.type
    ).selections(checkout)
      .build()
  )
}
