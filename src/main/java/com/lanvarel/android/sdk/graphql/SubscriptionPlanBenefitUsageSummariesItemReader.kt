/*
 * Stateless function that maps a ResponseReader to one BenefitUsageSummary via its invoke;
 * SubscriptionPlanBenefitUsageSummariesReader calls it for each list element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubscriptionPlanBenefitUsageSummariesItemReader : Function1<ResponseReader,
    CustomerSubscriptionPlansQuery.BenefitUsageSummary> {
  override
  fun invoke(reader: ResponseReader): CustomerSubscriptionPlansQuery.BenefitUsageSummary =
      reader.let {
    CustomerSubscriptionPlansQuery.BenefitUsageSummary.invoke(it)
  }
}
