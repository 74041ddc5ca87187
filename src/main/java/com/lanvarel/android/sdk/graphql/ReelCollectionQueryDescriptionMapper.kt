/*
 * Maps a reader over a description object to ReelCollectionQuery.Description by calling
 * Description.invoke and returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelCollectionQueryDescriptionMapper : ResponseFieldMapper<ReelCollectionQuery.Description> {
  override fun map(responseReader: ResponseReader): ReelCollectionQuery.Description =
      ReelCollectionQuery.Description.invoke(responseReader)
}
