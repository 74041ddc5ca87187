/*
 * Declares the Apollo schema object type "PhysicalTransactionTotals" for use by generated
 * operation code.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PhysicalTransactionTotals {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhysicalTransactionTotals").build()
  }
}
