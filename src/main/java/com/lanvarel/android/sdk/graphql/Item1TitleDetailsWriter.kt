/*
 * Writes each TitleDetail2 as a nested object through its marshaller, keeping list order; a null
 * list writes no items, and a null element passes null to writeObject.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Item1TitleDetailsWriter : (List<ProductDetailsQuery.TitleDetail2?>?, ResponseWriter.ListItemWriter) ->
    Unit {
  override fun invoke(list: List<ProductDetailsQuery.TitleDetail2?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
