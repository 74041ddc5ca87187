/*
 * Wraps TitleDetail.invoke as a singleton Function1 value, so TitleDetailListItemReader and
 * similar callers can build a TitleDetail from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object TitleDetailReader : kotlin.Function1<ResponseReader,
    com.lanvarel.android.sdk.graphql.ReelCollectionQuery.TitleDetail> {
  override fun invoke(reader: ResponseReader):
      com.lanvarel.android.sdk.graphql.ReelCollectionQuery.TitleDetail =
      ReelCollectionQuery.TitleDetail.invoke(reader)
}
