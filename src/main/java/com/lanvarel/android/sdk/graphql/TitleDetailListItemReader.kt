/*
 * Reads one element of a TitleDetail list by opening it as an object and handing that object's
 * reader to TitleDetailReader; the nullable return type lets an element be null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object TitleDetailListItemReader : kotlin.Function1<ResponseReader.ListItemReader,
    com.lanvarel.android.sdk.graphql.ReelCollectionQuery.TitleDetail?> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      com.lanvarel.android.sdk.graphql.ReelCollectionQuery.TitleDetail? =
      reader.readObject(TitleDetailReader)
}
