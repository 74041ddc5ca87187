/*
 * Implements Apollo's ResponseFieldMapper for SubscriptionPlanQuery.PlanItem by passing the
 * ResponseReader directly to the invoke function reached through PlanItem.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlanItemFieldMapper : ResponseFieldMapper<SubscriptionPlanQuery.PlanItem> {
    override fun map(responseReader: ResponseReader): SubscriptionPlanQuery.PlanItem = SubscriptionPlanQuery.PlanItem.invoke(responseReader)
}
