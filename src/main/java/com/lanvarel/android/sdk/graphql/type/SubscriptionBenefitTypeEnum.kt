/*
 * Maps benefit type strings to constants through safeValueOf, which compares each constant's
 * rawValue in declaration order and returns the first one that is equal.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class SubscriptionBenefitTypeEnum(
  override val rawValue: String
) : EnumValue {
  PROMOCODE("PROMOCODE"),

  POINTS("POINTS"),

  EXTENDEDTIME("EXTENDEDTIME"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SubscriptionBenefitTypeEnum", listOf("PROMOCODE", "POINTS", "EXTENDEDTIME"))

    /**
     * Input that matches nothing, such as "Points", falls back to UNKNOWN__ rather than throwing
     * as valueOf would.
     */
    infix fun safeValueOf(rawValue: String): SubscriptionBenefitTypeEnum = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
