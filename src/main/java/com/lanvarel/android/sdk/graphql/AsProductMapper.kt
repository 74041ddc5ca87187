/*
 * Adapts AsProduct.invoke into a ResponseFieldMapper, so Apollo response parsing can build an
 * AsProduct from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsProductMapper : ResponseFieldMapper<ReelCollectionQuery.AsProduct> {
  override fun map(responseReader: ResponseReader): ReelCollectionQuery.AsProduct =
      ReelCollectionQuery.AsProduct.invoke(responseReader)
}
