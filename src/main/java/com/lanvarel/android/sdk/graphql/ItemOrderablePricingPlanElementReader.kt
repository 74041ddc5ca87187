/*
 * Wraps OrderablePricingPlan.invoke as a function object, so this parser can be passed wherever a
 * ResponseReader-to-OrderablePricingPlan function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemOrderablePricingPlanElementReader : (ResponseReader) ->
    SearchProductQuery.OrderablePricingPlan {
  override fun invoke(reader: ResponseReader): SearchProductQuery.OrderablePricingPlan =
      SearchProductQuery.OrderablePricingPlan.invoke(reader)
}
