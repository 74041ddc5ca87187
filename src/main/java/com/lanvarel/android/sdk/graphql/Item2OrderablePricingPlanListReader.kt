/*
 * Reads one element of an OrderablePricingPlan1 list: readObject on the list item reader hands
 * that element's fields to Item2OrderablePricingPlanElementReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item2OrderablePricingPlanListReader : (ResponseReader.ListItemReader) ->
    SearchProductQuery.OrderablePricingPlan1? {
  /**
   * The nullable return passes readObject's nullable result through unchanged.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchProductQuery.OrderablePricingPlan1? =
      reader.readObject(Item2OrderablePricingPlanElementReader)
}
