/*
 * Wraps the Item1 companion factory as a function object that builds one Item1 from a
 * ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ProductList1ItemReader: Lambda<ProductDetailsQuery.Item1>(1), Function1<ResponseReader, ProductDetailsQuery.Item1> {
    override operator fun invoke(reader: ResponseReader) = ProductDetailsQuery.Item1.invoke(reader)
}
