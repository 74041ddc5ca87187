/*
 * Declares the Apollo schema object type "ProductProgressList" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ProductProgressList {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductProgressList").build()
  }
}
