/*
 * Exposes the ProductList companion factory as a ResponseFieldMapper, so a ProductList can be
 * built straight from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ProductListMapper: ResponseFieldMapper<ProductDetailsQuery.ProductList> {
    override fun map(responseReader: ResponseReader) =
        ProductDetailsQuery.ProductList.invoke(responseReader)
}
