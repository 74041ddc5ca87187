/*
 * Wraps SearchProductQuery.ProductList1.invoke in a singleton function object, letting callers
 * pass the parser wherever a ResponseReader-to-ProductList1 function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1ProductListReader : (ResponseReader) -> SearchProductQuery.ProductList1 {
  override fun invoke(reader: ResponseReader): SearchProductQuery.ProductList1 =
      SearchProductQuery.ProductList1.invoke(reader)
}
