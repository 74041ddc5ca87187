/*
 * Writes each Item of a list through its own marshaller, in order; a null entry passes a null
 * marshaller, and a null list writes nothing.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ReelItemsWriter : Function2<List<LiveTvReelsQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<LiveTvReelsQuery.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
