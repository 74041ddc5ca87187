/*
 * Builds ReelByIdQuery.ProductList from a reader over a product list object; the result is
 * non-null, although the mapper's declared type allows null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelByIdQueryProductListMapper : ResponseFieldMapper<ReelByIdQuery.ProductList?> {
    override fun map(responseReader: ResponseReader): ReelByIdQuery.ProductList =
        ReelByIdQuery.ProductList(responseReader)
}
