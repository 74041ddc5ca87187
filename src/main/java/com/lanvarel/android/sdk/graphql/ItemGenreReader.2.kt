/*
 * Reads one list element as a nullable String, so null entries in the response list pass through.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ItemGenreReader : Lambda<String?>(1), (ResponseReader.ListItemReader) -> String? {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
