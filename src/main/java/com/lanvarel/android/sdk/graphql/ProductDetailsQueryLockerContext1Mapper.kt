/*
 * Adapts parsing of ProductDetailsQuery.LockerContext1 to Apollo's ResponseFieldMapper interface,
 * so any caller that expects a mapper can build that type from a reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryLockerContext1Mapper : ResponseFieldMapper<ProductDetailsQuery.LockerContext1> {
  public override fun map(responseReader: ResponseReader): ProductDetailsQuery.LockerContext1 {
    return ProductDetailsQuery.LockerContext1.invoke(responseReader)
  }
}
