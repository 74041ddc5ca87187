/*
 * Declares the Apollo schema object type "OrderInfo" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class OrderInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderInfo").build()
  }
}
