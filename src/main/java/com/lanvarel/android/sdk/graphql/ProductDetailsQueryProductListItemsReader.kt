/*
 * Turns one element of a response list into an Item: the element is opened as a nested object, and
 * that object's reader is passed to ProductDetailsQueryProductListItemReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ProductDetailsQueryProductListItemsReader: Lambda<ProductDetailsQuery.Item>(1), Function1<ResponseReader.ListItemReader, ProductDetailsQuery.Item> {
    /**
     * The result is declared non-null, although the matching writer accepts a List<Item?> whose
     * entries may be null.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader): ProductDetailsQuery.Item =
        reader.readObject<ProductDetailsQuery.Item> {
            // readObject supplies a nested object reader, which ProductDetailsQueryProductListItemReader turns into
            // an Item.
            ProductDetailsQueryProductListItemReader.invoke(it)
        }
}
