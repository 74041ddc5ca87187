/*
 * Wraps OrderablePricingPlan1.invoke as a function object, which
 * Item2OrderablePricingPlanListReader hands to readObject to parse each list element's fields.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item2OrderablePricingPlanElementReader : (ResponseReader) ->
    SearchProductQuery.OrderablePricingPlan1 {
  override fun invoke(reader: ResponseReader): SearchProductQuery.OrderablePricingPlan1 =
      SearchProductQuery.OrderablePricingPlan1.invoke(reader)
}
