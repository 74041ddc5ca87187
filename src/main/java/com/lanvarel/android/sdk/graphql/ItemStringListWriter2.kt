/*
 * Writes a nullable list of strings one element at a time through Apollo's list item writer.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object ItemStringListWriter2 : Lambda<Unit>(2), (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(`value`: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, while null elements are still passed to writeString.
    value?.forEach { listItemWriter.writeString(it) }
  }
}
