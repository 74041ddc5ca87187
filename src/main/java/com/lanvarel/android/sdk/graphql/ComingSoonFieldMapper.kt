/*
 * Implements Apollo's ResponseFieldMapper by passing the reader straight to
 * ProductDetailsQuery.ComingSoon.invoke, which does all the field parsing.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ComingSoonFieldMapper : ResponseFieldMapper<ProductDetailsQuery.ComingSoon> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.ComingSoon =
      ProductDetailsQuery.ComingSoon.invoke(responseReader)
}
