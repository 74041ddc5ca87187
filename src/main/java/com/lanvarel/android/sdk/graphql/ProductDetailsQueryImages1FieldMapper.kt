/*
 * Maps a reader over an Images1 object to ProductDetailsQuery.Images1 by calling Images1.invoke
 * and returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryImages1FieldMapper : ResponseFieldMapper<ProductDetailsQuery.Images1> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Images1 =
      ProductDetailsQuery.Images1.invoke(responseReader)
}
