/*
 * Declares the Apollo schema object type "Reel" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Reel {
  companion object {
    val type: ObjectType = ObjectType.Builder("Reel").build()
  }
}
