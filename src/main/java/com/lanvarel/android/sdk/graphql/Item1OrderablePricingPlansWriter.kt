/*
 * Writes each OrderablePricingPlan2 in the list as a nested object through its marshaller, in list
 * order; a null list writes no items, and a null element passes null to writeObject.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Item1OrderablePricingPlansWriter : (List<ProductDetailsQuery.OrderablePricingPlan2?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ProductDetailsQuery.OrderablePricingPlan2?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
