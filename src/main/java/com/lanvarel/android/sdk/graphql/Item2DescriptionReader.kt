/*
 * Builds a TvLockerQuery.Description2 from a ResponseReader by delegating to Description2.invoke,
 * so it can serve as a reader function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object Item2DescriptionReader : Function1<ResponseReader, TvLockerQuery.Description2> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Description2 =
      TvLockerQuery.Description2.invoke(reader)
}
