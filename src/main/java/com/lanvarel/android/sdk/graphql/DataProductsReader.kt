/*
 * Exposes SearchProductQuery.Products.invoke as a singleton function object, so the parser itself
 * can be passed as a ResponseReader-to-Products function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataProductsReader : (ResponseReader) -> SearchProductQuery.Products {
  override fun invoke(reader: ResponseReader): SearchProductQuery.Products =
      SearchProductQuery.Products.invoke(reader)
}
