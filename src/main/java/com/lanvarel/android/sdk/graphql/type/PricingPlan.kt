/*
 * Declares the Apollo schema object type "PricingPlan" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PricingPlan {
  companion object {
    val type: ObjectType = ObjectType.Builder("PricingPlan").build()
  }
}
