/*
 * Writes each Reel of a list through its own marshaller, in order; a null entry passes a null
 * marshaller, and a null list writes nothing.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ReelCollectionReelsWriter : Function2<List<LiveTvReelsQuery.Reel?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<LiveTvReelsQuery.Reel?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
