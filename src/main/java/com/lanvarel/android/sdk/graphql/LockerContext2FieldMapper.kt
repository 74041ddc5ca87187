/*
 * Implements Apollo's ResponseFieldMapper for TvLockerQuery.LockerContext2, turning each map call
 * into a call to LockerContext2.invoke with the same reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LockerContext2FieldMapper : ResponseFieldMapper<TvLockerQuery.LockerContext2> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.LockerContext2 = TvLockerQuery.LockerContext2.invoke(responseReader)
}
