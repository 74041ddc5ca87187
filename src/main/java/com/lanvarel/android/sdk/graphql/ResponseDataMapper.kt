/*
 * Builds the query's top-level Data from a response reader by delegating to Data.invoke, and
 * returns it typed only as Any?.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseDataMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      PhysicalTransactionDetailsQuery.Data.invoke(responseReader)
}
