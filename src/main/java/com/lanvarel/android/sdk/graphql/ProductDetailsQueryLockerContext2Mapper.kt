/*
 * Adapts parsing of ProductDetailsQuery.LockerContext2 to Apollo's ResponseFieldMapper interface,
 * so any caller that expects a mapper can build that type from a reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryLockerContext2Mapper : ResponseFieldMapper<ProductDetailsQuery.LockerContext2> {
  public override fun map(responseReader: ResponseReader): ProductDetailsQuery.LockerContext2 {
    return ProductDetailsQuery.LockerContext2.invoke(responseReader)
  }
}
