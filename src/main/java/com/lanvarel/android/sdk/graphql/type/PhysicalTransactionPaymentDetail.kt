/*
 * Declares the Apollo schema object type "PhysicalTransactionPaymentDetail" for use by generated
 * operation code.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PhysicalTransactionPaymentDetail {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhysicalTransactionPaymentDetail").build()
  }
}
