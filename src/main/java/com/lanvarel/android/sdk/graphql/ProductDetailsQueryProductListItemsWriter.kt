/*
 * Writes a list of ProductDetailsQuery items back out through a ListItemWriter, one object per
 * element, using each item's own marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object ProductDetailsQueryProductListItemsWriter: Lambda<Unit>(2), Function2<List<ProductDetailsQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(it: List<ProductDetailsQuery.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null element passes a null marshaller, so that slot is
        // written as null.
        it?.forEach { value -> listItemWriter.writeObject(value?.marshaller())
        }
    }
}
