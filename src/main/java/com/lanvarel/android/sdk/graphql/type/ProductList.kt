/*
 * Declares the Apollo schema object type "ProductList" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ProductList {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductList").build()
  }
}
