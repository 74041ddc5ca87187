/*
 * Stateless Apollo field mapper that builds ProductDetailsQuery.Description by passing the
 * response reader to Description.invoke unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DescriptionFieldMapper : ResponseFieldMapper<ProductDetailsQuery.Description> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Description =
      ProductDetailsQuery.Description.invoke(responseReader)
}
