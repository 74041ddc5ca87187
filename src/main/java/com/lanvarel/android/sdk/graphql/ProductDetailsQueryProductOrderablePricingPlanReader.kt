/*
 * Stateless singleton that builds one ProductDetailsQuery.OrderablePricingPlan by passing the
 * reader to OrderablePricingPlan.invoke; the list reader below calls it per item.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryProductOrderablePricingPlanReader : Function1<ResponseReader,
    ProductDetailsQuery.OrderablePricingPlan> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.OrderablePricingPlan {
    return ProductDetailsQuery.OrderablePricingPlan.invoke(reader)
  }
}
