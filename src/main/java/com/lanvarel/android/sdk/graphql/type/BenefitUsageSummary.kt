/*
 * Holds the "BenefitUsageSummary" ObjectType, created once through ObjectType.Builder.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class BenefitUsageSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder("BenefitUsageSummary").build()
  }
}
