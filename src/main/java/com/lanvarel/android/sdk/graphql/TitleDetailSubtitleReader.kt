/*
 * Reads one subtitle list element as a plain String through readString, with no nested object.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object TitleDetailSubtitleReader : Function1<ListItemReader, String> {
  override fun invoke(reader: ListItemReader): String = reader.readString()
}
