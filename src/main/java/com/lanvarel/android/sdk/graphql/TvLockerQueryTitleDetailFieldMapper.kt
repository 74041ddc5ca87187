/*
 * Lets Apollo turn a response reader into a TvLockerQuery.TitleDetail by passing the reader
 * straight to TitleDetail's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryTitleDetailFieldMapper : ResponseFieldMapper<TvLockerQuery.TitleDetail> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.TitleDetail =
      TvLockerQuery.TitleDetail.invoke(responseReader)
}
