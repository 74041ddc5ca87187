/*
 * A singleton one-argument function that turns a ResponseReader into Images through Images's
 * invoke factory.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object Item1ImagesReader : Lambda<TvLockerQuery.Images>(1), (ResponseReader) -> TvLockerQuery.Images {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Images =
      TvLockerQuery.Images.invoke(reader)
}
