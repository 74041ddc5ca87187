/*
 * Apollo ResponseFieldMapper for Me, forwarding each map call's reader to Me's invoke with no
 * state or checks of its own.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeMapper :
    ResponseFieldMapper<CustomerSubscriptionPlansQuery.Me> {
  override fun map(responseReader: ResponseReader): CustomerSubscriptionPlansQuery.Me {
    return CustomerSubscriptionPlansQuery.Me.invoke(responseReader)
  }
}
