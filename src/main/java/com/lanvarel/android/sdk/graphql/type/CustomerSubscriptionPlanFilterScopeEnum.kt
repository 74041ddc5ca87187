/*
 * Filter-scope enum with only the UNKNOWN__ member, so every string passed to safeValueOf yields
 * UNKNOWN__.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class CustomerSubscriptionPlanFilterScopeEnum(
  override val rawValue: String
) : EnumValue {
  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CustomerSubscriptionPlanFilterScopeEnum", listOf())

    /**
     * The search always ends at UNKNOWN__, whether by a direct match on "UNKNOWN__" or through the
     * elvis fallback.
     */
    infix fun safeValueOf(rawValue: String): CustomerSubscriptionPlanFilterScopeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
