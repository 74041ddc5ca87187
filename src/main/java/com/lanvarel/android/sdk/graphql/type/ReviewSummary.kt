/*
 * Holds the "ReviewSummary" ObjectType as a single shared companion value.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ReviewSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReviewSummary").build()
  }
}
