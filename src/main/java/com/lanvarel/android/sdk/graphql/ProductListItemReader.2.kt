package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ProductListItemReader: Lambda<ProductDetailsQuery.Item>(1), Function1<ResponseReader, ProductDetailsQuery.Item> {
    /**
     * Builds one Item from an object reader; used by ProductListItemsReader for each element.
     */
    override operator fun invoke(reader: ResponseReader) = ProductDetailsQuery.Item.invoke(reader)
}
