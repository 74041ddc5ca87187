/*
 * One shared one-argument function that builds a TvLockerQuery.Description from a response reader
 * by handing it to Description's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TvLockerQueryItemDescriptionReader : Lambda<TvLockerQuery.Description>(1), (ResponseReader) -> TvLockerQuery.Description {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Description =
      TvLockerQuery.Description.invoke(reader)
}
