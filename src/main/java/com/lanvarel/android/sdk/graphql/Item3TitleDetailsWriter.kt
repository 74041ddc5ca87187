/*
 * Writes each TitleDetail of a nullable list as an object through its marshaller, in list order; a
 * null list writes nothing, and a null element passes null to writeObject.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object Item3TitleDetailsWriter : Function2<List<TvLockerQuery.TitleDetail?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    value: List<TvLockerQuery.TitleDetail?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    if (value != null) {
      value.forEach { titleDetail ->
        listItemWriter.writeObject(titleDetail?.marshaller())
      }
    }
  }
}
