/*
 * Reads one list element as a nested object and turns it into an Item1.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ProductList1ItemsReader: Lambda<ProductDetailsQuery.Item1>(1), Function1<ResponseReader.ListItemReader, ProductDetailsQuery.Item1> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): ProductDetailsQuery.Item1 =
        reader.readObject<ProductDetailsQuery.Item1> {
            // Field parsing goes through ProductList1ItemReader, so list elements and single
            // objects are built by the same factory.
            ProductList1ItemReader.invoke(it)
        }
}
