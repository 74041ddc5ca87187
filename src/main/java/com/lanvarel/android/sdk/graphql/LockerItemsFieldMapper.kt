/*
 * Implements Apollo's ResponseFieldMapper for TvLockerQuery.LockerItems, forwarding each map
 * call's reader unchanged to LockerItems.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LockerItemsFieldMapper : ResponseFieldMapper<TvLockerQuery.LockerItems> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.LockerItems = TvLockerQuery.LockerItems.invoke(responseReader)
}
