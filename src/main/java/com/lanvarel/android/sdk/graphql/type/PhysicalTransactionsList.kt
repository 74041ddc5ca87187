/*
 * Declares the Apollo schema object type "PhysicalTransactionsList" for use by generated operation
 * code.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PhysicalTransactionsList {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhysicalTransactionsList").build()
  }
}
