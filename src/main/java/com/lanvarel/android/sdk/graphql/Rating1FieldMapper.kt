/*
 * Adapts ProductDetailsQuery.Rating1 to Apollo's ResponseFieldMapper by handing the reader
 * unchanged to Rating1.invoke and returning its result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.Rating1

class Rating1FieldMapper: ResponseFieldMapper<Rating1?> {
  override fun map(responseReader: ResponseReader): Rating1? = Rating1.invoke(responseReader)
}
