/*
 * Writes each Item of a nullable list as an object through its marshaller, in list order; a null
 * list writes nothing, while a null element passes null to writeObject.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object LockerItemsWriter : Function2<List<TvLockerQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    value: List<TvLockerQuery.Item?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    if (value != null) {
      value.forEach { item ->
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
