/*
 * Enum with no known values, so every raw string, matched or not, resolves to UNKNOWN__.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class ClosedCaptionType(
  override val rawValue: String
) : EnumValue {
  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The EnumType's value list is empty, and UNKNOWN__ is never listed there.
     */
    val type: EnumType = EnumType("ClosedCaptionType", listOf())

    infix fun safeValueOf(rawValue: String): ClosedCaptionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
