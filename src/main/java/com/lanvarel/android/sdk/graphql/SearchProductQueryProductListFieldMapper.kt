/*
 * Maps a reader over a product list object to SearchProductQuery.ProductList; the result is
 * non-null, although the mapper's declared type allows null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchProductQueryProductListFieldMapper : ResponseFieldMapper<SearchProductQuery.ProductList?> {
  override fun map(responseReader: ResponseReader): SearchProductQuery.ProductList {
    return SearchProductQuery.ProductList.invoke(responseReader)
  }
}
