/*
 * Exposes the schema's "ApprovedReviewsList" ObjectType through the companion's type value.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ApprovedReviewsList {
  companion object {
    val type: ObjectType = ObjectType.Builder("ApprovedReviewsList").build()
  }
}
