/*
 * Reads a nested object through LiveTvReelsQuery.ReelCollection.invoke, typed here as a nullable
 * ReelCollection.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataReelCollectionReader : Function1<ResponseReader, LiveTvReelsQuery.ReelCollection?>
    {
  override fun invoke(reader: ResponseReader) = LiveTvReelsQuery.ReelCollection.invoke(reader)
}
