/*
 * Writes a list of Item2 objects into an Apollo response list, with each element's own marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductList1ItemWriter : Function2<List<TvLockerQuery.Item2?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(
    value: List<TvLockerQuery.Item2?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing; a null element still gets one writeObject call, with a null
    // marshaller.
    value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
  }
}
