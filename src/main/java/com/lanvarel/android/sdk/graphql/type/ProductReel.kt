/*
 * Declares the Apollo schema object type "ProductReel" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ProductReel {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductReel").build()
  }
}
