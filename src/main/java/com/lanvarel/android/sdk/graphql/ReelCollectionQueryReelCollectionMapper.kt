/*
 * Maps a reader over the reel collection object to ReelCollectionQuery.ReelCollection by calling
 * ReelCollection.invoke and returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelCollectionQueryReelCollectionMapper : ResponseFieldMapper<ReelCollectionQuery.ReelCollection> {
  override fun map(responseReader: ResponseReader): ReelCollectionQuery.ReelCollection =
      ReelCollectionQuery.ReelCollection.invoke(responseReader)
}
