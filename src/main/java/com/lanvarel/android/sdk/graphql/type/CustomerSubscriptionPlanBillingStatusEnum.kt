/*
 * Billing-status enum with only the UNKNOWN__ fallback, so any server value decodes to UNKNOWN__.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class CustomerSubscriptionPlanBillingStatusEnum(
  override val rawValue: String
) : EnumValue {
  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CustomerSubscriptionPlanBillingStatusEnum", listOf())

    /**
     * values() holds just UNKNOWN__, so the find either matches "UNKNOWN__" or falls through to
     * that same constant.
     */
    infix fun safeValueOf(rawValue: String): CustomerSubscriptionPlanBillingStatusEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
