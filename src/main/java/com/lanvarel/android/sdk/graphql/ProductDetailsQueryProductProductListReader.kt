/*
 * Stateless singleton that builds a ProductDetailsQuery.ProductList by handing the reader directly
 * to ProductList.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryProductProductListReader : Function1<ResponseReader,
    ProductDetailsQuery.ProductList> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.ProductList {
    return ProductDetailsQuery.ProductList.invoke(reader)
  }
}
