/*
 * Decodes one list element as a nested object using Item3TitleDetailReader, then casts the result
 * to TvLockerQuery.TitleDetail for the caller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object Item3TitleDetailsListReader : Function1<ResponseReader.ListItemReader, TvLockerQuery.TitleDetail> {
  override fun invoke(reader: ResponseReader.ListItemReader): TvLockerQuery.TitleDetail = reader.readObject(
      Item3TitleDetailReader) as TvLockerQuery.TitleDetail
}
