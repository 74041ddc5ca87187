/*
 * Response root whose me field holds the plans, or null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

data class CustomerSubscriptionsData(val me: CustomerSubscriptionPlans? = null)
