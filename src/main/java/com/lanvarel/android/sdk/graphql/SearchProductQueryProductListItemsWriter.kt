/*
 * Writes a list of SearchProductQuery Item1 entries through a ListItemWriter, each as an object
 * using its own marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchProductQueryProductListItemsWriter : (List<SearchProductQuery.Item1?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<SearchProductQuery.Item1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element hands writeObject a null marshaller, so that
    // entry is written as null.
    value?.forEach { _value ->
      listItemWriter.writeObject(_value?.marshaller())
    }
  }
}
