/*
 * Wraps LiveTvReelsQuery.Images.invoke as a ResponseFieldMapper, mapping a response reader
 * directly to an Images value.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper : ResponseFieldMapper<LiveTvReelsQuery.Images> {
  override fun map(responseReader: ResponseReader): LiveTvReelsQuery.Images =
      LiveTvReelsQuery.Images.invoke(responseReader)
}
