/*
 * Exposes LockerContext2's reader-based factory as a function object, building one LockerContext2
 * from the ResponseReader it is given.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionLockerContextReader : (ResponseReader) -> ProductDetailsQuery.LockerContext2 {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.LockerContext2 = ProductDetailsQuery.LockerContext2.invoke(reader)
}
