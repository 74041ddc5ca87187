/*
 * Wraps LiveTvReelsQuery.ReelCollection.invoke as a ResponseFieldMapper, mapping a response reader
 * directly to a ReelCollection value.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelCollectionMapper : ResponseFieldMapper<LiveTvReelsQuery.ReelCollection> {
  override fun map(responseReader: ResponseReader): LiveTvReelsQuery.ReelCollection =
      LiveTvReelsQuery.ReelCollection.invoke(responseReader)
}
