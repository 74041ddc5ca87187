/*
 * Builds a TvLockerQuery.Images3 from a ResponseReader by delegating to Images3.invoke, for use as
 * a reader function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object Item3ImagesReader : Function1<ResponseReader, TvLockerQuery.Images3> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Images3 = TvLockerQuery.Images3.invoke(reader)
}
