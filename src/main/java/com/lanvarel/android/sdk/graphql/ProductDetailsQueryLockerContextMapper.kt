/*
 * Adapts parsing of ProductDetailsQuery.LockerContext to Apollo's ResponseFieldMapper interface,
 * so any caller that expects a mapper can build that type from a reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryLockerContextMapper : ResponseFieldMapper<ProductDetailsQuery.LockerContext> {
  public override fun map(responseReader: ResponseReader): ProductDetailsQuery.LockerContext {
    return ProductDetailsQuery.LockerContext.invoke(responseReader)
  }
}
