/*
 * Writes a genres list one string at a time to the list writer, keeping the list's order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GenresListWriter : kotlin.Function2<List<kotlin.String?>?,
    ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(list: List<kotlin.String?>?, listItemWriter: ResponseWriter.ListItemWriter):
      kotlin.Unit {
    // A null list writes no elements, and a null entry is passed to writeString as null.
    list?.forEach { listItemWriter.writeString(it) }
  }
}
