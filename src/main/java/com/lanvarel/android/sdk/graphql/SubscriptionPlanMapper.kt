/*
 * Apollo ResponseFieldMapper for SubscriptionPlan; map hands its reader to SubscriptionPlan's
 * invoke and returns the plan, the same delegation MeSubscriptionPlansItemReader performs as a
 * function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubscriptionPlanMapper :
    ResponseFieldMapper<CustomerSubscriptionPlansQuery.SubscriptionPlan> {
  override fun map(responseReader: ResponseReader): CustomerSubscriptionPlansQuery.SubscriptionPlan {
    return CustomerSubscriptionPlansQuery.SubscriptionPlan.invoke(responseReader)
  }
}
