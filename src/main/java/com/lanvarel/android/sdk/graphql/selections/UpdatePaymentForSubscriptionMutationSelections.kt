/*
 * Describes, as a tree of Apollo compiled fields, the mutation that sets a new payment instrument
 * on a customer subscription plan. __root opens customerSubscriptionPlan, which holds
 * updatePaymentInstrument with its two arguments, which in turn reads back only the plan's id.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlan
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanMutation
import com.lanvarel.android.sdk.graphql.type.GraphQLID

public object UpdatePaymentForSubscriptionMutationSelections {
  private val __updatePaymentInstrument: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Both arguments are bound to operation variables of the same names, so the variables map must
   * supply id and paymentInstrumentId when the mutation runs; this list is declared before __root
   * because object properties initialize top to bottom.
   */
  private val __customerSubscriptionPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePaymentInstrument",
      type = CustomerSubscriptionPlan.type
    )
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build(),
        CompiledArgument.Builder("paymentInstrumentId", CompiledVariable("paymentInstrumentId")).build()
      ))
    .selections(__updatePaymentInstrument)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerSubscriptionPlan",
      type = CustomerSubscriptionPlanMutation.type
    )
    .selections(__customerSubscriptionPlan)
    .build()
  )
}
