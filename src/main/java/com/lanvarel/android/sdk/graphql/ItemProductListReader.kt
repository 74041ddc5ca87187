package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Takes a ResponseReader, so it parses one ProductList1 object rather than list elements.
 */
internal object ItemProductListReader : Function1<ResponseReader, ProductDetailsQuery.ProductList1>
    {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.ProductList1 =
      ProductDetailsQuery.ProductList1.invoke(reader)
}
