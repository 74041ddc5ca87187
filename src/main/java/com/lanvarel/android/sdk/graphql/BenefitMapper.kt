/*
 * Wraps Benefit's reader-based invoke in Apollo's ResponseFieldMapper interface, so a
 * ResponseReader at a benefit object maps to a Benefit; the mapper holds no state.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BenefitMapper :
    ResponseFieldMapper<CustomerSubscriptionPlansQuery.Benefit> {
  override fun map(responseReader: ResponseReader): CustomerSubscriptionPlansQuery.Benefit {
    return CustomerSubscriptionPlansQuery.Benefit.invoke(responseReader)
  }
}
