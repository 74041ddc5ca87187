/*
 * Stateless Apollo field mapper that builds ProductDetailsQuery.Credit by passing the response
 * reader to Credit.invoke unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreditFieldMapper : ResponseFieldMapper<ProductDetailsQuery.Credit> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Credit =
      ProductDetailsQuery.Credit.invoke(responseReader)
}
