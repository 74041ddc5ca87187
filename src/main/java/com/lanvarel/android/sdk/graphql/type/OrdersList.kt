/*
 * Declares the Apollo schema object type "OrdersList" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class OrdersList {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrdersList").build()
  }
}
