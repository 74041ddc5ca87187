/*
 * Adapts ProductDetailsQuery.TitleConcurrency to Apollo's ResponseFieldMapper, delegating all
 * parsing to TitleConcurrency.invoke with the reader passed through unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.TitleConcurrency

class TitleConcurrencyFieldMapper: ResponseFieldMapper<TitleConcurrency?> {
  override fun map(responseReader: ResponseReader): TitleConcurrency? =
      TitleConcurrency.invoke(responseReader)
}
