/*
 * A singleton one-argument function that builds a LockerContext1 from a ResponseReader, for use
 * where a reader lambda is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object Item1LockerContextReader : Lambda<TvLockerQuery.LockerContext1>(1), (ResponseReader) -> TvLockerQuery.LockerContext1 {
  override fun invoke(reader: ResponseReader): TvLockerQuery.LockerContext1 =
      TvLockerQuery.LockerContext1.invoke(reader)
}
