/*
 * Writes a nullable list of subtitle strings through a ListItemWriter.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TitleDetailSubtitlesWriter : Function2<List<String?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes nothing, and each element, null included, goes to writeString in order.
    if (list != null) for (item in list) {
      listItemWriter.writeString(item)
    }}
}
