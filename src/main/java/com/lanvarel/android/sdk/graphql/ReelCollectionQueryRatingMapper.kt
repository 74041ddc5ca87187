/*
 * Maps a reader over a rating object to ReelCollectionQuery.Rating by calling Rating.invoke and
 * returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelCollectionQueryRatingMapper : ResponseFieldMapper<ReelCollectionQuery.Rating> {
  override fun map(responseReader: ResponseReader): ReelCollectionQuery.Rating =
      ReelCollectionQuery.Rating.invoke(responseReader)
}
