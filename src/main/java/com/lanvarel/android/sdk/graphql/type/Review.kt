/*
 * Declares the Apollo schema object type "Review" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Review {
  companion object {
    val type: ObjectType = ObjectType.Builder("Review").build()
  }
}
