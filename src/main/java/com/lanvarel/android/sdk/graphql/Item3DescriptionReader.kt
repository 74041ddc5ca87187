/*
 * Builds a TvLockerQuery.Description3 from a ResponseReader by delegating to Description3.invoke,
 * so it can serve as a reader function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object Item3DescriptionReader : Function1<ResponseReader, TvLockerQuery.Description3> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Description3 =
      TvLockerQuery.Description3.invoke(reader)
}
