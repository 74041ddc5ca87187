/*
 * Writes a nullable list of title details into a response list, each element as a nested object
 * produced by its own marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object ProductTitleDetailsWriter: Lambda<Unit>(2), Function2<List<ProductDetailsQuery.TitleDetail?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(values: List<ProductDetailsQuery.TitleDetail?>?,
                listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null title detail hands writeObject a null
        // marshaller.
        values?.forEach { value -> listItemWriter.writeObject(value?.marshaller())
        }
    }
}
