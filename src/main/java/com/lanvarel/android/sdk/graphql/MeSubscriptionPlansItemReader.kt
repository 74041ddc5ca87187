/*
 * Stateless function that maps a ResponseReader to one SubscriptionPlan by passing it to
 * SubscriptionPlan's invoke; MeSubscriptionPlansReader uses it for each list element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeSubscriptionPlansItemReader : Function1<ResponseReader,
    CustomerSubscriptionPlansQuery.SubscriptionPlan> {
  override fun invoke(reader: ResponseReader): CustomerSubscriptionPlansQuery.SubscriptionPlan =
      reader.let {
    CustomerSubscriptionPlansQuery.SubscriptionPlan.invoke(it)
  }
}
