/*
 * Adapts ProductList1.invoke to Apollo's ResponseFieldMapper, passing the reader straight through
 * to the parser.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductList1FieldMapper : ResponseFieldMapper<SearchProductQuery.ProductList1?> {
  /**
   * The return is non-null although the mapper is typed for a nullable ProductList1, so no null
   * comes back.
   */
  override fun map(responseReader: ResponseReader): SearchProductQuery.ProductList1 {
    return SearchProductQuery.ProductList1.invoke(responseReader)
  }
}
