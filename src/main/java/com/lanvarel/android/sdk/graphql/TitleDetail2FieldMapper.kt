/*
 * Adapts ProductDetailsQuery.TitleDetail2 to Apollo's ResponseFieldMapper, delegating parsing to
 * TitleDetail2.invoke with the reader passed through unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.TitleDetail2

class TitleDetail2FieldMapper: ResponseFieldMapper<TitleDetail2?> {
  override fun map(responseReader: ResponseReader): TitleDetail2? =
      TitleDetail2.invoke(responseReader)
}
