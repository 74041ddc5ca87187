/*
 * Function object that reads one TvLockerQuery.Me from an object reader, for calls that take a
 * reader callback.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 gives this object the runtime form of a one-argument Kotlin
 * lambda.
 */
internal object TvLockerQueryDataMeReader : Lambda<TvLockerQuery.Me>(1), (ResponseReader) -> TvLockerQuery.Me {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Me = TvLockerQuery.Me.invoke(reader)
}
