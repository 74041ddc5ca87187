/*
 * Lets Apollo build ReelCollectionQuery.Data by passing the response reader straight to
 * Data.invoke and returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelCollectionQueryDataMapper : ResponseFieldMapper<ReelCollectionQuery.Data> {
  override fun map(responseReader: ResponseReader): ReelCollectionQuery.Data =
      ReelCollectionQuery.Data.invoke(responseReader)
}
