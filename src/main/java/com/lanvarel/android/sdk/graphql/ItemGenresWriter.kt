/*
 * Writes each genre string, in order, through the list item writer; a null list writes nothing,
 * and null entries pass through unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object ItemGenresWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeString(value) }
  }
}
