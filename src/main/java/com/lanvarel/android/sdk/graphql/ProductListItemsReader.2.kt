package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ProductListItemsReader: Lambda<ProductDetailsQuery.Item>(1), Function1<ResponseReader.ListItemReader, ProductDetailsQuery.Item> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): ProductDetailsQuery.Item =
        reader.readObject<ProductDetailsQuery.Item> {
            // readObject supplies a nested object reader, which ProductListItemReader turns into
            // an Item.
            ProductListItemReader.invoke(it)
        }
}
