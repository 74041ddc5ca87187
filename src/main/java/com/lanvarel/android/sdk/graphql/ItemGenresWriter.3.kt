/*
 * Writes every String of the given list, in list order, through the ListItemWriter, one
 * writeString call per element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ItemGenresWriter : Function2<List<kotlin.String>?, ListItemWriter, Unit> {
    operator override fun invoke(value: List<kotlin.String>?, listItemWriter: ListItemWriter) {
        // A null list is skipped by the safe call, so nothing is written.
        value?.forEach {
            listItemWriter.writeString(it)
        }
    }
}
