package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Only REDBOX and STARZ decode to real constants; every other vendor string maps to UNKNOWN__.
 */
enum class VendorsEnum(
  override val rawValue: String
) : EnumValue {
  REDBOX("REDBOX"),

  STARZ("STARZ"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Case-sensitive; "starz" would return UNKNOWN__.
     */
    infix fun safeValueOf(rawValue: String): VendorsEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
