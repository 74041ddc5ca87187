/*
 * Writes each Credit1 as a nested object through its marshaller, in list order; a null list writes
 * nothing, and a null element passes null to writeObject.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemCreditsWriter : (List<ProductDetailsQuery.Credit1?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ProductDetailsQuery.Credit1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
