/*
 * Reads one element of an orderable pricing plan list by opening it as an object and passing it to
 * ItemOrderablePricingPlanElementReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchProductQueryItemOrderablePricingPlanListReader : (ResponseReader.ListItemReader) ->
    SearchProductQuery.OrderablePricingPlan? {
  /**
   * The nullable return allows for a list element that is itself null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchProductQuery.OrderablePricingPlan? =
      reader.readObject(ItemOrderablePricingPlanElementReader)
}
