/*
 * Declares the Apollo schema object type "ReelsPage" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ReelsPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReelsPage").build()
  }
}
