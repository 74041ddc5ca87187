/*
 * Apollo ResponseFieldMapper for CreditCard; map keeps no state and passes the reader directly to
 * CreditCard's invoke, returning its result unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreditCardMapper :
    ResponseFieldMapper<CustomerSubscriptionPlansQuery.CreditCard> {
  override fun map(responseReader: ResponseReader): CustomerSubscriptionPlansQuery.CreditCard {
    return CustomerSubscriptionPlansQuery.CreditCard.invoke(responseReader)
  }
}
