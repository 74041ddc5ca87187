/*
 * Serializes a list of Item values by handing each element's marshaller to the list writer, in
 * list order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes the products items, emitting null for missing entries. */
@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "USELESS_CAST",
    "LocalVariableName", "RemoveExplicitTypeArguments")
internal object ProductsItemsWriter : (List<SearchProductQuery.Item?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<SearchProductQuery.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list makes forEach a no-op, so nothing is written; a null element is not skipped but
    // passes null to writeObject.
    list?.forEach { listItem_productsList ->
      listItemWriter.writeObject(listItem_productsList?.marshaller())
    }
  }
}
