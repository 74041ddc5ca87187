/*
 * Builds a TvLockerQuery.LockerItems from a ResponseReader by delegating to LockerItems.invoke, so
 * it can serve as a reader function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MeLockerItemsReader : Function1<ResponseReader, TvLockerQuery.LockerItems> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.LockerItems = TvLockerQuery.LockerItems.invoke(reader)
}
