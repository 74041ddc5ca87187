/*
 * Exposes the Progress1 companion factory as a ResponseFieldMapper that builds a Progress1 from a
 * ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object Progress1Mapper: ResponseFieldMapper<ProductDetailsQuery.Progress1> {
    override fun map(responseReader: ResponseReader) = ProductDetailsQuery.Progress1.invoke(responseReader)
}
