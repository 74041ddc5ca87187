/*
 * Decodes one list element as a string; the list reader calls it once per element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsLiveTvReelItemGenresReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
