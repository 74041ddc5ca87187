/*
 * Maps a response reader to the query's Data by handing the reader to the Data constructor, which
 * does the field reading.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<CustomerSubscriptionPlansQuery.Data> {
  override fun map(responseReader: ResponseReader) = CustomerSubscriptionPlansQuery.Data(responseReader)
}
