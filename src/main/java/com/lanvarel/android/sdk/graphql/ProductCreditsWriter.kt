/*
 * Writes a nullable list of credits into a response list, turning each credit into a nested object
 * through its own marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object ProductCreditsWriter: Lambda<Unit>(2), Function2<List<ProductDetailsQuery.Credit?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(values: List<ProductDetailsQuery.Credit?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null credit hands writeObject a null marshaller.
        values?.forEach { value -> listItemWriter.writeObject(value?.marshaller())
        }
    }
}
