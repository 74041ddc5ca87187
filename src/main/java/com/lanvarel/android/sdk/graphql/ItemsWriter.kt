/*
 * Writes a list of Items into a response list one element at a time, in list order, using each
 * Item's own marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemsWriter : Function2<List<com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(items: List<com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, while a null element still passes null to writeObject
        // instead of being skipped.
        if (items != null) {
            for (itemsItem in items) {
                listItemWriter.writeObject(itemsItem?.marshaller())
            }
        }
    }
}
