/*
 * Builds a TvLockerQuery.Images1 from a ResponseReader by delegating to Images1.invoke, for use as
 * a reader function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object Item2ImagesReader : Function1<ResponseReader, TvLockerQuery.Images1> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Images1 = TvLockerQuery.Images1.invoke(reader)
}
