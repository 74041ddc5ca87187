/*
 * One shared one-argument function that builds a TvLockerQuery.LockerContext from a response
 * reader by handing it to LockerContext's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TvLockerQueryItemLockerContextReader : Lambda<TvLockerQuery.LockerContext>(1), (ResponseReader) -> TvLockerQuery.LockerContext {
  override fun invoke(reader: ResponseReader): TvLockerQuery.LockerContext =
      TvLockerQuery.LockerContext.invoke(reader)
}
