/*
 * Maps a reader over one item object to ReelCollectionQuery.Item by calling Item.invoke and
 * returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelCollectionQueryItemMapper : ResponseFieldMapper<ReelCollectionQuery.Item> {
  override fun map(responseReader: ResponseReader): ReelCollectionQuery.Item =
      ReelCollectionQuery.Item.invoke(responseReader)
}
