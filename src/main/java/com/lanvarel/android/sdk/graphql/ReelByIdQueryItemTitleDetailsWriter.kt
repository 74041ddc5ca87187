/*
 * Writes a list of ReelByIdQuery title details back out through a ListItemWriter, marshalling each
 * element as an object.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ReelByIdQueryItemTitleDetailsWriter :
    Function2<List<ReelByIdQuery.TitleDetail?>?, ListItemWriter, Unit> {
    operator override fun invoke(
        value: List<ReelByIdQuery.TitleDetail?>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list produces no entries; a null element hands writeObject a null marshaller, so
        // that entry comes out null.
        value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
