/*
 * Writes the query's orderId into the request variables under the key "orderId", encoded through
 * Apollo as the ID custom scalar.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.lanvarel.android.sdk.graphql.type.CustomType

class OrderIdMarshaller(
  private val query: PhysicalTransactionDetailsQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("orderId", CustomType.ID, query.orderId)
  }
}
