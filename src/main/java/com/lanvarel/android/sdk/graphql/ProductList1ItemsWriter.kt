/*
 * Writes a nullable list of Item1 values into a response list, each as a nested object produced by
 * its marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object ProductList1ItemsWriter: Lambda<Unit>(2), Function2<List<ProductDetailsQuery.Item1?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(values: List<ProductDetailsQuery.Item1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null element becomes a null marshaller.
        values?.forEach { value -> listItemWriter.writeObject(value?.marshaller())
        }
    }
}
