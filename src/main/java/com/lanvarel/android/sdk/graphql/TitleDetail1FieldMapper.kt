/*
 * Adapts ProductDetailsQuery.TitleDetail1 to Apollo's ResponseFieldMapper, delegating parsing to
 * TitleDetail1.invoke with the reader passed through unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.TitleDetail1

class TitleDetail1FieldMapper: ResponseFieldMapper<TitleDetail1?> {
  override fun map(responseReader: ResponseReader): TitleDetail1? =
      TitleDetail1.invoke(responseReader)
}
