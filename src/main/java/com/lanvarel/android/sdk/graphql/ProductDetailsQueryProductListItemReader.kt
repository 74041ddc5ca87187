package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ProductDetailsQueryProductListItemReader: Lambda<ProductDetailsQuery.Item>(1), Function1<ResponseReader, ProductDetailsQuery.Item> {
    /**
     * Builds one Item from an object reader; used by ProductDetailsQueryProductListItemsReader for each element.
     */
    override operator fun invoke(reader: ResponseReader) = ProductDetailsQuery.Item.invoke(reader)
}
