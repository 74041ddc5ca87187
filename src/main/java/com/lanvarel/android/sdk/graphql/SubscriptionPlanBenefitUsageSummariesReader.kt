/*
 * Reads one BenefitUsageSummary list element: readObject on the ListItemReader decodes the element
 * as an object through SubscriptionPlanBenefitUsageSummariesItemReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubscriptionPlanBenefitUsageSummariesReader : Function1<ResponseReader.ListItemReader,
    CustomerSubscriptionPlansQuery.BenefitUsageSummary> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      CustomerSubscriptionPlansQuery.BenefitUsageSummary =
      reader.readObject(SubscriptionPlanBenefitUsageSummariesItemReader)
}
