/*
 * Builds a ReelByIdQuery.ProductList by handing the ResponseReader to its constructor, usable
 * wherever a reader function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelProductListReader : Function1<ResponseReader, ReelByIdQuery.ProductList> {
    operator override fun invoke(reader: ResponseReader): ReelByIdQuery.ProductList =
        ReelByIdQuery.ProductList(reader)
}
