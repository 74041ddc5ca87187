/*
 * Maps the availability strings TVOD, AVOD and SVOD to constants by exact rawValue match in
 * safeValueOf; type declares only these three names.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class StreamAvailabilityType(
  override val rawValue: String
) : EnumValue {
  TVOD("TVOD"),

  AVOD("AVOD"),

  SVOD("SVOD"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StreamAvailabilityType", listOf("TVOD", "AVOD", "SVOD"))

    /**
     * Any other input, including lowercase "tvod", yields UNKNOWN__.
     */
    infix fun safeValueOf(rawValue: String): StreamAvailabilityType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
