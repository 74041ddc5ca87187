/*
 * Implements Apollo's ResponseFieldMapper for SubscriptionPlanQuery.Benefit by handing the
 * ResponseReader straight to the invoke function reached through Benefit.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BenefitFieldMapper : ResponseFieldMapper<SubscriptionPlanQuery.Benefit> {
    override fun map(responseReader: ResponseReader): SubscriptionPlanQuery.Benefit = SubscriptionPlanQuery.Benefit.invoke(responseReader)
}
