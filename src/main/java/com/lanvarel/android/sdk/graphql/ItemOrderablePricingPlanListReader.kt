package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * List elements are objects, so each one goes through readObject with
 * ItemOrderablePricingPlanReader for its fields.
 */
internal object ItemOrderablePricingPlanListReader : Function1<ListItemReader,
    ProductDetailsQuery.OrderablePricingPlan1> {
  override fun invoke(reader: ListItemReader): ProductDetailsQuery.OrderablePricingPlan1 =
      reader.readObject<ProductDetailsQuery.OrderablePricingPlan1>(ItemOrderablePricingPlanReader)
}
