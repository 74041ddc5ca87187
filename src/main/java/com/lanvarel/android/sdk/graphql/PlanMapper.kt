/*
 * Apollo ResponseFieldMapper for Plan, delegating each map call's ResponseReader to Plan's invoke
 * and returning the Plan it builds.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlanMapper :
    ResponseFieldMapper<CustomerSubscriptionPlansQuery.Plan> {
  override fun map(responseReader: ResponseReader): CustomerSubscriptionPlansQuery.Plan {
    return CustomerSubscriptionPlansQuery.Plan.invoke(responseReader)
  }
}
