/*
 * A singleton one-argument function that turns a ResponseReader into Rating1 by delegating to
 * Rating1's invoke factory.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object Item1RatingReader : Lambda<TvLockerQuery.Rating1>(1), (ResponseReader) -> TvLockerQuery.Rating1 {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Rating1 =
      TvLockerQuery.Rating1.invoke(reader)
}
