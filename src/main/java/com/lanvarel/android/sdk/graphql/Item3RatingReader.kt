/*
 * Builds a TvLockerQuery.Rating3 from a ResponseReader by delegating to Rating3.invoke, for use as
 * a reader function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object Item3RatingReader : Function1<ResponseReader, TvLockerQuery.Rating3> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Rating3 = TvLockerQuery.Rating3.invoke(reader)
}
