/*
 * Implements Apollo's ResponseFieldMapper for SubscriptionPlanQuery.Subscription by passing the
 * ResponseReader directly to the invoke function reached through Subscription.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubscriptionFieldMapper : ResponseFieldMapper<SubscriptionPlanQuery.Subscription> {
    override fun map(responseReader: ResponseReader): SubscriptionPlanQuery.Subscription = SubscriptionPlanQuery.Subscription.invoke(responseReader)
}
