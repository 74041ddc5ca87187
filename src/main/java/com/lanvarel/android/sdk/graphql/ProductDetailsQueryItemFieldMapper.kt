/*
 * Maps a reader over one item object to ProductDetailsQuery.Item by calling Item.invoke and
 * returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryItemFieldMapper : ResponseFieldMapper<ProductDetailsQuery.Item> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Item =
      ProductDetailsQuery.Item.invoke(responseReader)
}
