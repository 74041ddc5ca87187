/*
 * Passes a nested object reader to LiveTvReelsQuery.OnNext.invoke and returns its result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsLiveTvReelItemOnNextReader : Function1<ResponseReader, LiveTvReelsQuery.OnNext?> {
  override fun invoke(reader: ResponseReader) = LiveTvReelsQuery.OnNext.invoke(reader)
}
