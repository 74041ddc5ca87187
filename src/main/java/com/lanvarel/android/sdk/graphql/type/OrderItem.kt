/*
 * Declares the Apollo schema object type "OrderItem" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class OrderItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderItem").build()
  }
}
