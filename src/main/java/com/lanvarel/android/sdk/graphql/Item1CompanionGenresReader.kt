/*
 * Reads one element of a genres list as a nullable string, for use as a per-item list callback.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionGenresReader : (ResponseReader.ListItemReader) -> String? {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
