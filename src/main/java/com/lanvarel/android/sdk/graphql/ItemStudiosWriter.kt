package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes the list's Strings one by one to the ListItemWriter, preserving their order.
 */
internal object ItemStudiosWriter : Function2<List<kotlin.String>?, ListItemWriter, Unit> {
    operator override fun invoke(value: List<kotlin.String>?, listItemWriter: ListItemWriter) {
        // When value is null or empty, no writeString call happens at all.
        value?.forEach {
            listItemWriter.writeString(it)
        }
    }
}
