/*
 * Reads one element of the pricing-plans list: readObject exposes the item as a nested object
 * reader, and ProductDetailsQueryProductOrderablePricingPlanReader builds the plan from it.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ProductDetailsQueryProductOrderablePricingPlansListReader : Function1<ListItemReader,
    ProductDetailsQuery.OrderablePricingPlan> {
  public override fun invoke(reader: ListItemReader): ProductDetailsQuery.OrderablePricingPlan {
    return reader.readObject<ProductDetailsQuery.OrderablePricingPlan> {
      ProductDetailsQueryProductOrderablePricingPlanReader(it)
    }
  }
}
