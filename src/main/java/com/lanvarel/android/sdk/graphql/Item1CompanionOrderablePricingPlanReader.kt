/*
 * Exposes OrderablePricingPlan2's reader-based factory as a function object;
 * Item1CompanionOrderablePricingPlansReader calls it once for each list element's nested object.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionOrderablePricingPlanReader : (ResponseReader) -> ProductDetailsQuery.OrderablePricingPlan2 {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.OrderablePricingPlan2 = ProductDetailsQuery.OrderablePricingPlan2.invoke(reader)
}
