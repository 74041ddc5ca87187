/*
 * Describes, as a tree of Apollo compiled selections, the fields a query asks for: me, then its
 * subscriptionPlans filtered by the vendor variable, then billing and lifecycle fields for each
 * plan and the id of the linked plan. Each private list is the child selection set of one field
 * and is attached to its parent through selections(), and __root is the only public entry. Child
 * lists are declared before their parents because object properties initialize top to bottom, and
 * each parent reads its children while it is built.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlan
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanStatusEnum
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlan
import com.lanvarel.android.sdk.graphql.type.User

public object MeSubscriptionsQuerySelections {
  /**
   * Only the id of the linked plan is requested, and notNull() marks it as required in any valid
   * response.
   */
  private val __plan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Every field except id is a nullable scalar, so a plan with no dates, status or price still
   * parses, and the last entry nests __plan.
   */
  private val __subscriptionPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "invoiceReferenceNumber",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "status",
      type = CustomerSubscriptionPlanStatusEnum.type
    ).build(), 
    CompiledField.Builder(
      name = "nextBillingDate",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "nextBillingPrice",
      type = Decimal.type
    ).build(), 
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "cancellationDate",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "enrollmentDate",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "plan",
      type = SubscriptionPlan.type
    ).selections(__plan).build()
  )

  /**
   * list() makes subscriptionPlans a nullable list of nullable plans. The filter argument is an
   * input object whose vendor key holds a variable reference, so it is filled from the operation's
   * vendor variable rather than fixed here.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptionPlans",
      type = CustomerSubscriptionPlan.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any>(
        "vendor" to CompiledVariable("vendor")
      )
      ).build()
    )).selections(__subscriptionPlans).build()
  )

  /**
   * The me field is nullable, so the whole subscriptions subtree can come back as null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
