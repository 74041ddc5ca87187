/*
 * Stateless function object that reads a Me value by forwarding the ResponseReader unchanged to
 * Me's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMeReader : Function1<ResponseReader, CustomerSubscriptionPlansQuery.Me> {
  override fun invoke(reader: ResponseReader): CustomerSubscriptionPlansQuery.Me =
      reader.let {
    CustomerSubscriptionPlansQuery.Me.invoke(it)
  }
}
