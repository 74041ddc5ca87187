/*
 * Adapts parsing of ProductDetailsQuery.Product to Apollo's ResponseFieldMapper interface; map
 * hands its reader to Product.invoke and returns the result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryProductMapper : ResponseFieldMapper<ProductDetailsQuery.Product> {
  public override fun map(responseReader: ResponseReader): ProductDetailsQuery.Product {
    return ProductDetailsQuery.Product.invoke(responseReader)
  }
}
