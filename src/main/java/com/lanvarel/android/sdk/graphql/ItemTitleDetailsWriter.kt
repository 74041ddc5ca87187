/*
 * Writes each TitleDetail1 as a nested object through its marshaller, keeping list order; a null
 * list writes no items, and a null element passes null to writeObject.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemTitleDetailsWriter : (List<ProductDetailsQuery.TitleDetail1?>?, ResponseWriter.ListItemWriter) ->
    Unit {
  override fun invoke(list: List<ProductDetailsQuery.TitleDetail1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
