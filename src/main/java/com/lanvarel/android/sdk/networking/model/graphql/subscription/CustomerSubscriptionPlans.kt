/*
 * Wraps a non-null list of a customer's subscription plans.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

data class CustomerSubscriptionPlans(val subscriptionPlans: List<CustomerSubscriptionPlan>)
