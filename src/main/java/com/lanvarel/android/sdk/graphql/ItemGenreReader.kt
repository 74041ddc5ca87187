package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Genres arrive as a list of scalars, and each one is read as a string.
 */
internal object ItemGenreReader : Function1<ListItemReader, String> {
  override fun invoke(reader: ListItemReader): String = reader.readString()
}
