/*
 * Passes a nested object reader to LiveTvReelsQuery.OnNow.invoke and returns its result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsLiveTvReelItemOnNowReader : Function1<ResponseReader, LiveTvReelsQuery.OnNow?> {
  override fun invoke(reader: ResponseReader) = LiveTvReelsQuery.OnNow.invoke(reader)
}
