package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Same SD/HD strings as StreamQuality, but a separate type, so the two are not interchangeable.
 */
enum class QualityEnum(
  override val rawValue: String
) : EnumValue {
  SD("SD"),

  HD("HD"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched strings, including empty, map to UNKNOWN__.
     */
    infix fun safeValueOf(rawValue: String): QualityEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
