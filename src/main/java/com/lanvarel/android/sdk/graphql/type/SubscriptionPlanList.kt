/*
 * Holds the "SubscriptionPlanList" ObjectType, built once in the companion object.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionPlanList {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionPlanList").build()
  }
}
