/*
 * Maps a reader over a reel object to ReelCollectionQuery.Reel by calling Reel.invoke and
 * returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelCollectionQueryReelMapper : ResponseFieldMapper<ReelCollectionQuery.Reel> {
  override fun map(responseReader: ResponseReader): ReelCollectionQuery.Reel =
      ReelCollectionQuery.Reel.invoke(responseReader)
}
