/*
 * Declares the Apollo schema object type "PerksRedemptionPlan" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PerksRedemptionPlan {
  companion object {
    val type: ObjectType = ObjectType.Builder("PerksRedemptionPlan").build()
  }
}
