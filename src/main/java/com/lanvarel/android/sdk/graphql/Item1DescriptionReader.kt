/*
 * A singleton one-argument function that builds a Description1 from a ResponseReader, for use
 * where a reader lambda is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object Item1DescriptionReader : Lambda<TvLockerQuery.Description1>(1), (ResponseReader) -> TvLockerQuery.Description1 {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Description1 =
      TvLockerQuery.Description1.invoke(reader)
}
