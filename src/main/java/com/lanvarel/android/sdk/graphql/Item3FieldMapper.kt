/*
 * Implements Apollo's ResponseFieldMapper for TvLockerQuery.Item3 by passing each map call's
 * reader straight to Item3.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Item3FieldMapper : ResponseFieldMapper<TvLockerQuery.Item3> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Item3 = TvLockerQuery.Item3.invoke(responseReader)
}
