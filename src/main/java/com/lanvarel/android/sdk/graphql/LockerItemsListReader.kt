/*
 * Decodes one list element as a nested object with LockerItemReader, then casts the result to
 * TvLockerQuery.Item.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LockerItemsListReader : Function1<ResponseReader.ListItemReader, TvLockerQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): TvLockerQuery.Item = reader.readObject(
      LockerItemReader) as TvLockerQuery.Item
}
