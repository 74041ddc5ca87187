/*
 * Writes each string of a nullable list into a response list writer, keeping the list's order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object ProductStringListWriter5: Lambda<Unit>(2), Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(values: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items; a null element goes to writeString unchanged.
        values?.forEach { value -> listItemWriter.writeString(value) }
    }
}
