/*
 * Wraps LiveTvReelsQuery.Reel.invoke as a ResponseFieldMapper, mapping a response reader directly
 * to a Reel value.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelMapper : ResponseFieldMapper<LiveTvReelsQuery.Reel> {
  override fun map(responseReader: ResponseReader): LiveTvReelsQuery.Reel =
      LiveTvReelsQuery.Reel.invoke(responseReader)
}
