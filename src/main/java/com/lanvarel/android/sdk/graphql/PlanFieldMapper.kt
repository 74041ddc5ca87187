/*
 * Implements Apollo's ResponseFieldMapper for SubscriptionPlanQuery.Plan by passing the
 * ResponseReader to the invoke function reached through Plan.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlanFieldMapper : ResponseFieldMapper<SubscriptionPlanQuery.Plan> {
    override fun map(responseReader: ResponseReader): SubscriptionPlanQuery.Plan = SubscriptionPlanQuery.Plan.invoke(responseReader)
}
