package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Keeps no state and passes Images2 parsing unchanged to ProductDetailsQuery.Images2.invoke.
 */
class Images2FieldMapper : ResponseFieldMapper<ProductDetailsQuery.Images2> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Images2 =
      ProductDetailsQuery.Images2.invoke(responseReader)
}
