/*
 * Reads one Reel from a nested object reader; ReelCollectionReelsReader calls it for each list
 * element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelCollectionReelReader : Function1<ResponseReader, LiveTvReelsQuery.Reel> {
  override fun invoke(reader: ResponseReader) = LiveTvReelsQuery.Reel.invoke(reader)
}
