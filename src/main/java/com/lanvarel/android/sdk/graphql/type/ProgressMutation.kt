/*
 * Declares the Apollo schema object type "progressMutation", with a lowercase name, for generated
 * operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ProgressMutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("progressMutation").build()
  }
}
