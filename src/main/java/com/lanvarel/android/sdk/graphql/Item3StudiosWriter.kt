/*
 * Writes every string of a nullable list through a ListItemWriter, keeping list order; a null list
 * produces no items at all.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object Item3StudiosWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    value: List<String>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    if (value != null) {
      value.forEach {
        listItemWriter.writeString(it)
      }
    }
  }
}
