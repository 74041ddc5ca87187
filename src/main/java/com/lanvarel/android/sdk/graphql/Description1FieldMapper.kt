/*
 * Maps a response object to ProductDetailsQuery.Description1 via Description1.invoke, the same
 * builder that ItemDescriptionReader calls.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Description1FieldMapper : ResponseFieldMapper<ProductDetailsQuery.Description1> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Description1 =
      ProductDetailsQuery.Description1.invoke(responseReader)
}
