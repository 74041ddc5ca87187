/*
 * Wraps LiveTvReelsQuery.AsLiveTvReelItem.invoke in Apollo's ResponseFieldMapper interface, so
 * this item type can be mapped from a response reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsLiveTvReelItemMapper : ResponseFieldMapper<LiveTvReelsQuery.AsLiveTvReelItem> {
  override fun map(responseReader: ResponseReader): LiveTvReelsQuery.AsLiveTvReelItem =
      LiveTvReelsQuery.AsLiveTvReelItem.invoke(responseReader)
}
