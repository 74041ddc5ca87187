/*
 * Builds a TvLockerQuery.Rating2 from a ResponseReader by delegating to Rating2.invoke, for use as
 * a reader function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object Item2RatingReader : Function1<ResponseReader, TvLockerQuery.Rating2> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Rating2 = TvLockerQuery.Rating2.invoke(reader)
}
