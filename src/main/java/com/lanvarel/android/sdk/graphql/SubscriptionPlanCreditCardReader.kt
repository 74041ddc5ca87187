/*
 * Stateless function that reads a CreditCard by forwarding the ResponseReader unchanged to
 * CreditCard's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubscriptionPlanCreditCardReader : Function1<ResponseReader,
    CustomerSubscriptionPlansQuery.CreditCard> {
  override fun invoke(reader: ResponseReader): CustomerSubscriptionPlansQuery.CreditCard =
      reader.let {
    CustomerSubscriptionPlansQuery.CreditCard.invoke(it)
  }
}
