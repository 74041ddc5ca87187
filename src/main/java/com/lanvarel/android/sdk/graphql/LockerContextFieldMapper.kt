/*
 * Implements Apollo's ResponseFieldMapper for TvLockerQuery.LockerContext, forwarding each map
 * call's reader unchanged to LockerContext.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LockerContextFieldMapper : ResponseFieldMapper<TvLockerQuery.LockerContext> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.LockerContext = TvLockerQuery.LockerContext.invoke(responseReader)
}
