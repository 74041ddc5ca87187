/*
 * Reads one items-list element as an object, opening a nested reader and passing it to
 * ReelItemReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelItemsReader : Function1<ResponseReader.ListItemReader, LiveTvReelsQuery.Item?> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject<LiveTvReelsQuery.Item> { ReelItemReader(it) }
}
