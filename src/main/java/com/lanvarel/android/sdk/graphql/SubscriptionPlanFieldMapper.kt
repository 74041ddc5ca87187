/*
 * Implements Apollo's ResponseFieldMapper for SubscriptionPlanQuery.SubscriptionPlan by passing
 * the ResponseReader directly to the invoke function reached through SubscriptionPlan.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubscriptionPlanFieldMapper : ResponseFieldMapper<SubscriptionPlanQuery.SubscriptionPlan> {
    override fun map(responseReader: ResponseReader): SubscriptionPlanQuery.SubscriptionPlan = SubscriptionPlanQuery.SubscriptionPlan.invoke(responseReader)
}
