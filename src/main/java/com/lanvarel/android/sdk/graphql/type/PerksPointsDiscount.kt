/*
 * Declares the Apollo schema object type "PerksPointsDiscount" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PerksPointsDiscount {
  companion object {
    val type: ObjectType = ObjectType.Builder("PerksPointsDiscount").build()
  }
}
