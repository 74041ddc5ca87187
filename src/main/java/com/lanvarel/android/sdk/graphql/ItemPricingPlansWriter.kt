/*
 * Serializes OrderablePricingPlan lists the same way Item2PricingPlansWriter handles
 * OrderablePricingPlan1, writing each element's marshaller in list order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemPricingPlansWriter : (List<SearchProductQuery.OrderablePricingPlan?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<SearchProductQuery.OrderablePricingPlan?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no writes, and a null element gives writeObject a null marshaller.
    value?.forEach { _value ->
      listItemWriter.writeObject(_value?.marshaller())
    }
  }
}
