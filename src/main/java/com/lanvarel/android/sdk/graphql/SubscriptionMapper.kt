/*
 * Apollo ResponseFieldMapper for Subscription; map forwards the reader to Subscription's invoke
 * and returns that value, with no state or checks of its own.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubscriptionMapper :
    ResponseFieldMapper<CustomerSubscriptionPlansQuery.Subscription> {
  override fun map(responseReader: ResponseReader): CustomerSubscriptionPlansQuery.Subscription {
    return CustomerSubscriptionPlansQuery.Subscription.invoke(responseReader)
  }
}
