/*
 * One shared one-argument function that builds a TvLockerQuery.Images2 from a reader by handing it
 * to Images2's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TvLockerQueryItemImagesReader : Lambda<TvLockerQuery.Images2>(1), (ResponseReader) -> TvLockerQuery.Images2 {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Images2 =
      TvLockerQuery.Images2.invoke(reader)
}
