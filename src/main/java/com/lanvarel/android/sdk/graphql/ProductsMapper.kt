/*
 * Gives Apollo a ResponseFieldMapper for the Products field. It does no parsing itself and hands
 * the response reader straight to the SearchProductQuery.Products factory.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "USELESS_CAST",
    "LocalVariableName", "RemoveExplicitTypeArguments")
class ProductsMapper : ResponseFieldMapper<SearchProductQuery.Products> {
  override fun map(responseReader: ResponseReader): SearchProductQuery.Products =
      SearchProductQuery.Products.invoke(responseReader)
}
