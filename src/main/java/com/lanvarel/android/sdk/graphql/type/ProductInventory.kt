/*
 * Declares the Apollo schema object type "ProductInventory" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ProductInventory {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductInventory").build()
  }
}
