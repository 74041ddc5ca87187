/*
 * Implements Apollo's ResponseFieldMapper for TvLockerQuery.LockerContext1, turning each map call
 * into a call to LockerContext1.invoke with the same reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LockerContext1FieldMapper : ResponseFieldMapper<TvLockerQuery.LockerContext1> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.LockerContext1 = TvLockerQuery.LockerContext1.invoke(responseReader)
}
