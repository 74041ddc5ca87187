/*
 * Maps a reader over an images object to ReelCollectionQuery.Images by calling Images.invoke and
 * returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelCollectionQueryImagesMapper : ResponseFieldMapper<ReelCollectionQuery.Images> {
  override fun map(responseReader: ResponseReader): ReelCollectionQuery.Images =
      ReelCollectionQuery.Images.invoke(responseReader)
}
