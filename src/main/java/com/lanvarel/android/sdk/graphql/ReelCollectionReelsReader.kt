/*
 * Reads one reels-list element as an object, opening a nested reader and passing it to
 * ReelCollectionReelReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelCollectionReelsReader : Function1<ResponseReader.ListItemReader, LiveTvReelsQuery.Reel?> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject<LiveTvReelsQuery.Reel> { ReelCollectionReelReader(it) }
}
