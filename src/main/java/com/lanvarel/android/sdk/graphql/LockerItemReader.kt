/*
 * Builds a TvLockerQuery.Item from a ResponseReader by delegating to Item.invoke, for use as a
 * reader function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LockerItemReader : Function1<ResponseReader, TvLockerQuery.Item> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Item = TvLockerQuery.Item.invoke(reader)
}
