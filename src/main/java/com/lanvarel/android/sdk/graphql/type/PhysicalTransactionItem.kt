/*
 * Declares the Apollo schema object type "PhysicalTransactionItem" for use by generated operation
 * code.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PhysicalTransactionItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhysicalTransactionItem").build()
  }
}
