package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Nested reader that yields LockerContext1 and holds no state across parses.
 */
internal object ItemLockerContextReader : Function1<ResponseReader, ProductDetailsQuery.LockerContext1> {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.LockerContext1 =
      ProductDetailsQuery.LockerContext1.invoke(reader)
}
