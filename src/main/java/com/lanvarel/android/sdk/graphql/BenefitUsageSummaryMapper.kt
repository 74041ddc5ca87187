/*
 * Exposes BenefitUsageSummary's invoke as an Apollo ResponseFieldMapper: map hands the given
 * reader straight through and returns whatever summary that invoke builds, keeping no state.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BenefitUsageSummaryMapper :
    ResponseFieldMapper<CustomerSubscriptionPlansQuery.BenefitUsageSummary> {
  override fun map(responseReader: ResponseReader): CustomerSubscriptionPlansQuery.BenefitUsageSummary {
    return CustomerSubscriptionPlansQuery.BenefitUsageSummary.invoke(responseReader)
  }
}
