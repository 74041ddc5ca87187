package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds ProductList from the reader positioned on that object.
 */
internal object ItemProductListReader : (ResponseReader) -> SearchProductQuery.ProductList {
  override fun invoke(reader: ResponseReader): SearchProductQuery.ProductList =
      SearchProductQuery.ProductList.invoke(reader)
}
