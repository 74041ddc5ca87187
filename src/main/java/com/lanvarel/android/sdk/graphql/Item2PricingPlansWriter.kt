/*
 * Serializes an OrderablePricingPlan1 list by writing each element's marshaller through the list
 * item writer, in list order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Item2PricingPlansWriter : (List<SearchProductQuery.OrderablePricingPlan1?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<SearchProductQuery.OrderablePricingPlan1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, while a null element still reaches writeObject, as a null
    // marshaller.
    value?.forEach { _value ->
      listItemWriter.writeObject(_value?.marshaller())
    }
  }
}
