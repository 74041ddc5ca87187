/*
 * Apollo ResponseFieldMapper for the query's Data type; map forwards the ResponseReader to Data's
 * invoke and returns that result, holding no state itself.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper :
    ResponseFieldMapper<CustomerSubscriptionPlansQuery.Data> {
  override fun map(responseReader: ResponseReader): CustomerSubscriptionPlansQuery.Data {
    return CustomerSubscriptionPlansQuery.Data.invoke(responseReader)
  }
}
