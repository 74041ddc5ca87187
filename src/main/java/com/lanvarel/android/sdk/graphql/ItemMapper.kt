/*
 * Wraps LiveTvReelsQuery.Item.invoke as a ResponseFieldMapper, mapping a response reader to an
 * Item.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<LiveTvReelsQuery.Item> {
  override fun map(responseReader: ResponseReader): LiveTvReelsQuery.Item =
      LiveTvReelsQuery.Item.invoke(responseReader)
}
