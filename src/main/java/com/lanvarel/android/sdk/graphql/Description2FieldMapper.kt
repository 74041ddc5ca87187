/*
 * Stateless Apollo field mapper that builds ProductDetailsQuery.Description2 by passing the
 * response reader to Description2.invoke unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Description2FieldMapper : ResponseFieldMapper<ProductDetailsQuery.Description2> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Description2 =
      ProductDetailsQuery.Description2.invoke(responseReader)
}
