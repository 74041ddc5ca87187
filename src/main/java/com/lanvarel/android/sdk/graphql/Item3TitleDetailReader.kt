/*
 * Builds a TvLockerQuery.TitleDetail from a ResponseReader via TitleDetail.invoke; the return type
 * is inferred from that call.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object Item3TitleDetailReader : Function1<ResponseReader, TvLockerQuery.TitleDetail> {
  override fun invoke(reader: ResponseReader) = TvLockerQuery.TitleDetail.invoke(reader)
}
