/*
 * Describes the response shape of a mutation that cancels a customer subscription plan, as a tree
 * of compiled selections that Apollo's runtime walks when it reads or normalizes the result. The
 * path runs from __root through customerSubscriptionPlan to cancel, whose only selected field is
 * the plan id.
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

public object CancelSubscriptionMutationSelections {
  private val __cancel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * The cancel field takes its id argument from the operation variable named id, so the value is
   * resolved on each call rather than fixed here.
   */
  private val __customerSubscriptionPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cancel",
      type = CustomerSubscriptionPlan.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      )
      .build()
    ))
    .selections(__cancel)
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
