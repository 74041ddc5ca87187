/*
 * Writes each genre string to the list item writer in list order, and null entries are passed on
 * as null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemGenresWriter : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list is skipped entirely.
    value?.forEach { _value ->
      listItemWriter.writeString(_value)
    }
  }
}
