/*
 * Implements Apollo's ResponseFieldMapper for SubscriptionPlanQuery.Data by passing the
 * ResponseReader directly to the invoke function reached through Data.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubscriptionPlanQueryFieldMapper : ResponseFieldMapper<SubscriptionPlanQuery.Data> {
    override fun map(responseReader: ResponseReader): SubscriptionPlanQuery.Data = SubscriptionPlanQuery.Data.invoke(responseReader)
}
