/*
 * Writes a list of ReelByIdQuery items through a ListItemWriter, marshalling each element as an
 * object with its own marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ReelByIdQueryProductListItemsWriter :
    Function2<List<ReelByIdQuery.Item?>?, ListItemWriter, Unit> {
    operator override fun invoke(
        value: List<ReelByIdQuery.Item?>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list produces no entries; a null item hands writeObject a null marshaller, so
        // that entry is written as null.
        value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
