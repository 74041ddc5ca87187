/*
 * Declares the Apollo schema object type "ReelsCollection" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ReelsCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReelsCollection").build()
  }
}
