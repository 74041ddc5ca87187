/*
 * Describes the response shape of a query that lists subscription plans under
 * me.subscriptionPlans, filtered by the vendor, subscriptionId and scopedTo variables. Each plan
 * always returns its id, billingStatus, status and a plan summary with item prices. Most other
 * fields, including dates, credit card, benefit usage and the plan's validity window and
 * subscription, are gated on the detailed variable, so one selection tree serves both a short and
 * a detailed response. The nested lists are declared leaf-first, so each exists before the list
 * that embeds it.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.BenefitUsageSummary
import com.lanvarel.android.sdk.graphql.type.CreditCard
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlan
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanBillingStatusEnum
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanStatusEnum
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.PeriodEnum
import com.lanvarel.android.sdk.graphql.type.Subscription
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefit
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefitTypeEnum
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlan
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlanItem
import com.lanvarel.android.sdk.graphql.type.User

public object CustomerSubscriptionPlansQuerySelections {
  /**
   * Only the price of each plan item is read. planItems carries no condition, so prices come back
   * in both short and detailed responses.
   */
  private val __planItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = Decimal.type
    )
    .build()
  )

  /**
   * Reached only when detailed is true, because the parent subscription field carries that
   * condition; the fields inside it carry no condition of their own.
   */
  private val __subscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "vendor",
      type = GraphQLString.type
    )
    .build()
  )

  private val __plan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "effectiveStartDate",
      type = DateTime.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .build(),
    CompiledField.Builder(
      name = "effectiveEndDate",
      type = DateTime.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .build(),
    CompiledField.Builder(
      name = "planItems",
      type = SubscriptionPlanItem.type.list()
    )
    .selections(__planItems)
    .build(),
    CompiledField.Builder(
      name = "subscription",
      type = Subscription.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .selections(__subscription)
    .build()
  )

  /**
   * cardId is the only non-null field here and uses the schema's own Long scalar. It is written
   * fully qualified so it does not resolve to Kotlin's Long.
   */
  private val __creditCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardId",
      type = com.lanvarel.android.sdk.graphql.type.Long.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "accountNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isPrimary",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastFourNumber",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Used only inside __benefitUsageSummaries, which pairs each benefit with its numberOfUsages.
   */
  private val __benefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "period",
      type = PeriodEnum.type
    )
    .build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = SubscriptionBenefitTypeEnum.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each summary pairs a benefit with a count in numberOfUsages. The whole list is requested only
   * when detailed is true, because of the condition on its parent field.
   */
  private val __benefitUsageSummaries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "benefit",
      type = SubscriptionBenefit.type
    )
    .selections(__benefit)
    .build(),
    CompiledField.Builder(
      name = "numberOfUsages",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Of the thirteen fields, only id, billingStatus, status and plan are unconditional; the other
   * nine each carry the detailed condition. With detailed = true, all thirteen are requested. With
   * detailed = false, a plan returns only those four, and plan itself drops its dates and
   * subscription.
   */
  private val __subscriptionPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "billingStatus",
      type = CustomerSubscriptionPlanBillingStatusEnum.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = CustomerSubscriptionPlanStatusEnum.type
    )
    .build(),
    CompiledField.Builder(
      name = "plan",
      type = SubscriptionPlan.type
    )
    .selections(__plan)
    .build(),
    CompiledField.Builder(
      name = "creditCard",
      type = CreditCard.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .selections(__creditCard)
    .build(),
    CompiledField.Builder(
      name = "benefitUsageSummaries",
      type = BenefitUsageSummary.type.list()
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .selections(__benefitUsageSummaries)
    .build(),
    CompiledField.Builder(
      name = "currentPrice",
      type = Decimal.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .build(),
    CompiledField.Builder(
      name = "enrollmentDate",
      type = DateTime.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .build(),
    CompiledField.Builder(
      name = "nextBillingDate",
      type = DateTime.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .build(),
    CompiledField.Builder(
      name = "renewalDate",
      type = DateTime.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .build(),
    CompiledField.Builder(
      name = "cancellationDate",
      type = DateTime.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .build(),
    CompiledField.Builder(
      name = "isRefundable",
      type = GraphQLBoolean.type
    )
    .condition(listOf(
        CompiledCondition("detailed", false)
      ))
    .build()
  )

  /**
   * The filter argument is an input object whose three fields come from variables of the same
   * names. Each element of the returned list is read with __subscriptionPlans.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptionPlans",
      type = CustomerSubscriptionPlan.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any?>(
        "vendor" to CompiledVariable("vendor"), 
        "subscriptionId" to CompiledVariable("subscriptionId"), 
        "scopedTo" to CompiledVariable("scopedTo")
        )
      )
      .build()
    ))
    .selections(__subscriptionPlans)
    .build()
  )

  /**
   * Public entry point of the tree; the private lists above are reachable only through it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    )
    .selections(__me)
    .build()
  )
}
