/*
 * Stateless function that reads a Subscription by handing the ResponseReader unchanged to
 * Subscription's invoke and returning its result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlanSubscriptionReader : Function1<ResponseReader,
    CustomerSubscriptionPlansQuery.Subscription> {
  override fun invoke(reader: ResponseReader): CustomerSubscriptionPlansQuery.Subscription =
      reader.let {
    CustomerSubscriptionPlansQuery.Subscription.invoke(it)
  }
}
