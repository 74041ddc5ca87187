/*
 * Implements Apollo's ResponseFieldMapper for TvLockerQuery.Me, forwarding each map call's reader
 * unchanged to Me.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeFieldMapper : ResponseFieldMapper<TvLockerQuery.Me> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Me = TvLockerQuery.Me.invoke(responseReader)
}
