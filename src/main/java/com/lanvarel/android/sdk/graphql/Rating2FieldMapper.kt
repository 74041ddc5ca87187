/*
 * Adapts ProductDetailsQuery.Rating2 to Apollo's ResponseFieldMapper by handing the reader
 * unchanged to Rating2.invoke and returning its result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.Rating2

class Rating2FieldMapper: ResponseFieldMapper<Rating2?> {
  override fun map(responseReader: ResponseReader): Rating2? = Rating2.invoke(responseReader)
}
