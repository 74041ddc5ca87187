/*
 * Reads one Item from a nested object reader; ReelItemsReader calls it for each list element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelItemReader : Function1<ResponseReader, LiveTvReelsQuery.Item> {
  override fun invoke(reader: ResponseReader) = LiveTvReelsQuery.Item.invoke(reader)
}
