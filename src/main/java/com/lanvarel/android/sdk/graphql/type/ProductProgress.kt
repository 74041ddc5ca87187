/*
 * Declares the Apollo schema object type "ProductProgress" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ProductProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductProgress").build()
  }
}
