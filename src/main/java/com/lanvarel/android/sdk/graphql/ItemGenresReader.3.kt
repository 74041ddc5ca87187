/*
 * Reads one genres list element as a nullable string from the list item reader, the read-side
 * counterpart of ItemGenresWriter.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemGenresReader : (ResponseReader.ListItemReader) -> String? {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
