/*
 * Exposes the Progress companion factory as a ResponseFieldMapper that builds a Progress from a
 * ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ProgressMapper: ResponseFieldMapper<ProductDetailsQuery.Progress> {
    override fun map(responseReader: ResponseReader) = ProductDetailsQuery.Progress.invoke(responseReader)
}
