package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

/**
 * Declaration order differs from QualityEnum, so ordinal positions differ between the two types.
 */
enum class StreamQuality(
  override val rawValue: String
) : EnumValue {
  HD("HD"),

  SD("SD"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StreamQuality", listOf("HD", "SD"))

    /**
     * Case-sensitive match; anything other than "HD" or "SD" yields UNKNOWN__.
     */
    infix fun safeValueOf(rawValue: String): StreamQuality = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
