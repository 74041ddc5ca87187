/*
 * Maps the ads-type strings NONE, CSAI and SSAI to constants, with UNKNOWN__ catching anything
 * else.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class AdsType(
  override val rawValue: String
) : EnumValue {
  NONE("NONE"),

  CSAI("CSAI"),

  SSAI("SSAI"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AdsType", listOf("NONE", "CSAI", "SSAI"))

    /**
     * Exact, case-sensitive match on rawValue: "SSAI" gives SSAI, while "ssai" gives UNKNOWN__.
     */
    infix fun safeValueOf(rawValue: String): AdsType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
