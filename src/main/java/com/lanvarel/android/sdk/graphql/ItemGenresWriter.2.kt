/*
 * Writes a nullable list of genre strings in list order, one writeString per element; a null list
 * writes nothing, and null elements go to writeString unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemGenresWriter : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      if (list != null) {
          for (item in list) {
              listItemWriter.writeString(item)
          }
      }
  }
}
