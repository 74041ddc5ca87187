/*
 * Builds a TvLockerQuery.LockerContext2 from a ResponseReader by delegating to
 * LockerContext2.invoke, so it can be passed wherever a reader function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object Item2LockerContextReader : Function1<ResponseReader, TvLockerQuery.LockerContext2> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.LockerContext2 =
      TvLockerQuery.LockerContext2.invoke(reader)
}
