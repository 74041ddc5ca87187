/*
 * Declares the Apollo schema object type "Rating" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Rating {
  companion object {
    val type: ObjectType = ObjectType.Builder("Rating").build()
  }
}
