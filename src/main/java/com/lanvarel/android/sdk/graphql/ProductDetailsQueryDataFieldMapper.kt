/*
 * Lets Apollo build ProductDetailsQuery.Data by handing the response reader straight to
 * Data.invoke and returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryDataFieldMapper : ResponseFieldMapper<ProductDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Data =
      ProductDetailsQuery.Data.invoke(responseReader)
}
