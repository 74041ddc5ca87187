/*
 * Adapts ProductDetailsQuery.TitleDetail to Apollo's ResponseFieldMapper, delegating all parsing
 * to TitleDetail.invoke with the reader passed through unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.TitleDetail

class TitleDetailFieldMapper: ResponseFieldMapper<TitleDetail?> {
  override fun map(responseReader: ResponseReader): TitleDetail? =
      TitleDetail.invoke(responseReader)
}
