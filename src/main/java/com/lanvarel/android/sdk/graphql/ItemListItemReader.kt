/*
 * Turns one element of a response list into an Item. The list item reader opens the element as an
 * object, and Item.invoke reads its fields.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemListItemReader : Function1<ResponseReader.ListItemReader, com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Item> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Item = reader.readObject<com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Item> { reader ->
        com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Item.invoke(reader)
    }
}
