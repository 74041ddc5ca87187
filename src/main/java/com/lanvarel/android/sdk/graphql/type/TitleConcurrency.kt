/*
 * Holds the "TitleConcurrency" ObjectType, built once in the companion.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TitleConcurrency {
  companion object {
    val type: ObjectType = ObjectType.Builder("TitleConcurrency").build()
  }
}
