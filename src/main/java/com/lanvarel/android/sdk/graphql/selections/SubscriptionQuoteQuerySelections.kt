/*
 * Describes, as Apollo compiled selections, the fields a subscription quote query reads from the
 * current user: the quoted plan's id and five decimal totals. Lists are declared child first
 * because object properties initialize top to bottom, and each parent list refers to its children
 * through selections.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlan
import com.lanvarel.android.sdk.graphql.type.SubscriptionQuote
import com.lanvarel.android.sdk.graphql.type.Totals
import com.lanvarel.android.sdk.graphql.type.User

object SubscriptionQuoteQuerySelections {
  /**
   * Only the id of the quoted plan is selected; no other plan fields are read by this query.
   */
  private val __subscriptionPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  private val __totals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adjustmentsAmount",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "discountAmount",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "grossAmount",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "taxAmount",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "totalAmount",
      type = Decimal.type
    ).build()
  )

  private val __subscriptionQuote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptionPlan",
      type = SubscriptionPlan.type
    ).selections(__subscriptionPlan).build(),
    CompiledField.Builder(
      name = "totals",
      type = Totals.type
    ).selections(__totals).build()
  )

  /**
   * The three operation variables are packed into one object-valued quoteParameters argument whose
   * map keys match the variable names one to one. The query therefore needs deviceType,
   * paymentInstrumentId and subscriptionPlanId among its variables.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptionQuote",
      type = SubscriptionQuote.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "quoteParameters",
          value = mapOf<String, Any?>(
            "deviceType" to CompiledVariable("deviceType"),
            "paymentInstrumentId" to CompiledVariable("paymentInstrumentId"),
            "subscriptionPlanId" to CompiledVariable("subscriptionPlanId")
          )
        ).build()
    )).selections(__subscriptionQuote).build()
  )

  /**
   * Root of the tree. The quote is reached through the me field, so it belongs to the user making
   * the request and takes no user argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
