/*
 * Adapts ProductDetailsQuery.Rating to Apollo's ResponseFieldMapper by passing the reader
 * unchanged to Rating.invoke and returning its result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.Rating

class RatingFieldMapper: ResponseFieldMapper<Rating?> {
  override fun map(responseReader: ResponseReader): Rating? = Rating.invoke(responseReader)
}
