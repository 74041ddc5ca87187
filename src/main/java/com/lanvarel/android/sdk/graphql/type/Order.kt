/*
 * Declares the Apollo schema object type "Order" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Order {
  companion object {
    val type: ObjectType = ObjectType.Builder("Order").build()
  }
}
