/*
 * Describes, as Apollo compiled selections, the fields a subscription plan query asks for. It
 * selects one plan by id, with its dates, description and item prices, and its parent subscription
 * with all of that subscription's plans, their items, billing periods and benefits. Each private
 * list holds the fields chosen on one object type, and a parent field links to its child list
 * through selections, so the lists nest into one tree that ends at __root. Lists are declared
 * child first because object properties initialize top to bottom, and a parent built before its
 * child would capture a null list.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.PeriodEnum
import com.lanvarel.android.sdk.graphql.type.Subscription
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefit
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefitTypeEnum
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlan
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlanItem

object SubscriptionPlanQuerySelections {
  /**
   * Item fields read directly under the requested plan select only the price. __planItems1 also
   * takes billing period and benefits, for plans reached through the subscription.
   */
  private val __planItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = Decimal.type
    ).build()
  )

  /**
   * Benefit fields. Only id is wrapped in CompiledNotNullType, so it is the only field here marked
   * as never null.
   */
  private val __benefits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = PeriodEnum.type
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SubscriptionBenefitTypeEnum.type
    ).build()
  )

  private val __planItems1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "billingPeriod",
      type = PeriodEnum.type
    ).build(),
    CompiledField.Builder(
      name = "benefits",
      type = CompiledListType(SubscriptionBenefit.type)
    ).selections(__benefits).build()
  )

  /**
   * Sibling plans under the parent subscription. The fuller __planItems1 is attached here, so the
   * top plan and these plans get item lists of different shapes.
   */
  private val __plans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "effectiveStartDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "effectiveEndDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "planItems",
      type = CompiledListType(SubscriptionPlanItem.type)
    ).selections(__planItems1).build()
  )

  private val __subscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vendor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "plans",
      type = CompiledListType(SubscriptionPlan.type)
    ).selections(__plans).build()
  )

  private val __subscriptionPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "effectiveStartDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "effectiveEndDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "planItems",
      type = CompiledListType(SubscriptionPlanItem.type)
    ).selections(__planItems).build(),
    CompiledField.Builder(
      name = "subscription",
      type = Subscription.type
    ).selections(__subscription).build()
  )

  /**
   * Entry point handed to the query: one subscriptionPlan field. Its id argument is bound to the
   * operation variable called name, not one called id, so the query's variables must supply name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptionPlan",
      type = SubscriptionPlan.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("name")
        ).build()
    )).selections(__subscriptionPlan).build()
  )
}
