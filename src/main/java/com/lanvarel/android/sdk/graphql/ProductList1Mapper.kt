/*
 * Exposes the ProductList1 companion factory as a ResponseFieldMapper, so a ProductList1 can be
 * built straight from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ProductList1Mapper: ResponseFieldMapper<ProductDetailsQuery.ProductList1> {
    override fun map(responseReader: ResponseReader) =
        ProductDetailsQuery.ProductList1.invoke(responseReader)
}
