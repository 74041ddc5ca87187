/*
 * Wraps LiveTvReelsQuery.OnNext.invoke as a ResponseFieldMapper, mapping a response reader
 * directly to an OnNext value.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OnNextMapper : ResponseFieldMapper<LiveTvReelsQuery.OnNext> {
  override fun map(responseReader: ResponseReader): LiveTvReelsQuery.OnNext =
      LiveTvReelsQuery.OnNext.invoke(responseReader)
}
