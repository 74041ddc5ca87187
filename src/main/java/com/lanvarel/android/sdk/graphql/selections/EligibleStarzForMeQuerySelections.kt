/*
 * Describes the response shape of a query that lists subscription plans under
 * me.eligibleSubscriptionPlans for the vendor given in the vendor variable. It returns each plan's
 * id and a hasMore flag.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlan
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlanList
import com.lanvarel.android.sdk.graphql.type.User

public object EligibleStarzForMeQuerySelections {
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Items carry only their ids. hasMore is a nullable Boolean selected beside items on the list
   * wrapper, not on each item.
   */
  private val __eligibleSubscriptionPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = SubscriptionPlan.type.list()
    )
    .selections(__items)
    .build(),
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Unlike the customer subscription plans query, the filter here holds only a vendor entry, taken
   * from the vendor variable.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eligibleSubscriptionPlans",
      type = SubscriptionPlanList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any?>(
        "vendor" to CompiledVariable("vendor")
        )
      )
      .build()
    ))
    .selections(__eligibleSubscriptionPlans)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    )
    .selections(__me)
    .build()
  )
}
