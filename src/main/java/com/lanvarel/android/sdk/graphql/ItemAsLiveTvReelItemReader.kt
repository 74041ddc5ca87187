/*
 * Builds an AsLiveTvReelItem from a nested reader by delegating to
 * LiveTvReelsQuery.AsLiveTvReelItem.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemAsLiveTvReelItemReader : Function1<ResponseReader,
    LiveTvReelsQuery.AsLiveTvReelItem?> {
  override fun invoke(reader: ResponseReader) = LiveTvReelsQuery.AsLiveTvReelItem.invoke(reader)
}
