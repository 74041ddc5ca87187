/*
 * Implements Apollo's ResponseFieldMapper for SubscriptionPlanQuery.PlanItem1 by passing the
 * ResponseReader directly to the invoke function reached through PlanItem1.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlanItem1FieldMapper : ResponseFieldMapper<SubscriptionPlanQuery.PlanItem1> {
    override fun map(responseReader: ResponseReader): SubscriptionPlanQuery.PlanItem1 = SubscriptionPlanQuery.PlanItem1.invoke(responseReader)
}
