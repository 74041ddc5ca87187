/*
 * Describes the response shape of a mutation that records billing consent for a customer
 * subscription plan. It is reached through customerSubscriptionPlan and returns only the plan id.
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

public object ConsentToBillingForSubsciptionMutationSelections {
  private val __consentToBilling: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * The single parameters argument is an input object built from two operation variables. The
   * map's keys, id and platform, name the input fields, and each CompiledVariable names the
   * variable whose runtime value fills that field.
   */
  private val __customerSubscriptionPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consentToBilling",
      type = CustomerSubscriptionPlan.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "parameters",
        value = mapOf<String, Any?>(
        "id" to CompiledVariable("id"), 
        "platform" to CompiledVariable("platform")
        )
      )
      .build()
    ))
    .selections(__consentToBilling)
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
