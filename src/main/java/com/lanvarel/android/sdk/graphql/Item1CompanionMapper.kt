/*
 * Offers ProductDetailsQuery.Item1 parsing as a public ResponseFieldMapper, handing the whole read
 * of one Item1 object to Item1's own invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object Item1CompanionMapper : ResponseFieldMapper<ProductDetailsQuery.Item1> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Item1 = ProductDetailsQuery.Item1.invoke(responseReader)
}
