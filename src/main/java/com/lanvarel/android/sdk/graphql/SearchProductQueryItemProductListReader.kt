/*
 * Function object that reads one SearchProductQuery.ProductList from an object reader, for use as
 * a reader callback.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchProductQueryItemProductListReader : (ResponseReader) -> SearchProductQuery.ProductList {
  override fun invoke(reader: ResponseReader): SearchProductQuery.ProductList =
      SearchProductQuery.ProductList.invoke(reader)
}
