/*
 * Exposes the Progress2 companion factory as a ResponseFieldMapper that builds a Progress2 from a
 * ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object Progress2Mapper: ResponseFieldMapper<ProductDetailsQuery.Progress2> {
    override fun map(responseReader: ResponseReader) = ProductDetailsQuery.Progress2.invoke(responseReader)
}
