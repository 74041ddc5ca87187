/*
 * Reads one element of a ReelCollectionQuery item list: readObject opens the element as an object
 * and passes it to ItemReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelCollectionQueryItemListItemReader : kotlin.Function1<ResponseReader.ListItemReader,
    com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Item?> {
  /**
   * The return type is nullable because a list element read through readObject may be null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader):
      com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Item? =
      reader.readObject(ItemReader)
}
