/*
 * Maps a response object to ProductDetailsQuery.Credit1 via Credit1.invoke, the same builder that
 * ItemCreditReader calls.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Credit1FieldMapper : ResponseFieldMapper<ProductDetailsQuery.Credit1> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Credit1 =
      ProductDetailsQuery.Credit1.invoke(responseReader)
}
