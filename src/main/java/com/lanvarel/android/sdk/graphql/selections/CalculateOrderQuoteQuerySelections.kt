/*
 * Describes the field tree of a query that prices a title for the current user. The root me field
 * contains titleQuote, whose quoteParameters input object is built entirely from operation
 * variables. The quote returns perk points and a totals block with a nested perks-points discount.
 * Child lists are declared above their parents because object properties initialize top to bottom.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.PerksPointsDiscount
import com.lanvarel.android.sdk.graphql.type.TitleQuote
import com.lanvarel.android.sdk.graphql.type.Totals
import com.lanvarel.android.sdk.graphql.type.User

object CalculateOrderQuoteQuerySelections {
  /**
   * The amount is a nullable Decimal and the point count a nullable Int.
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
   * Same five Decimal totals and nested discount object as the Google Play quote, kept as a
   * separate list for this query.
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
   * No quoteId is selected here; only perkPoints and the totals block come back.
   */
  private val titleQuote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "perkPoints", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totals", type = Totals.type
    ).selections(totals)
      .build()
  )

  /**
   * All seven quoteParameters entries, including paymentInstrumentId, come from variables of the
   * same names. No payment method is fixed here, unlike the Google Play mutation.
   */
  private val me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "titleQuote", type = TitleQuote.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "quoteParameters", value = mapOf(
            "paymentInstrumentId" to CompiledVariable("paymentInstrumentId"),
            "promoCode" to CompiledVariable("promoCode"),
            "purchaseType" to CompiledVariable("purchaseType"),
            "quality" to CompiledVariable("quality"),
            "redboxTitleId" to CompiledVariable("redboxTitleId"),
            "deviceType" to CompiledVariable("deviceType"),
            "usePerksPoints" to CompiledVariable("usePerksPoints")
          )
        ).build()
      )
    ).selections(titleQuote)
      .build()
  )

  /**
   * titleQuote is reached through me, so the quote is resolved in the context of the user the
   * request runs as.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me", type = User.type
    ).selections(me)
      .build()
  )
}
