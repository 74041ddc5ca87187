/*
 * Wraps LiveTvReelsQuery.OnNow.invoke as a ResponseFieldMapper, mapping a response reader to an
 * OnNow value.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OnNowMapper : ResponseFieldMapper<LiveTvReelsQuery.OnNow> {
  override fun map(responseReader: ResponseReader): LiveTvReelsQuery.OnNow =
      LiveTvReelsQuery.OnNow.invoke(responseReader)
}
