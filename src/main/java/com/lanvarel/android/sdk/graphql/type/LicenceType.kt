/*
 * Licence-type enum that distinguishes PLAYBACK from DOWNLOAD and falls back to UNKNOWN__ for
 * anything else.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class LicenceType(
  override val rawValue: String
) : EnumValue {
  PLAYBACK("PLAYBACK"),

  DOWNLOAD("DOWNLOAD"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LicenceType", listOf("PLAYBACK", "DOWNLOAD"))

    /**
     * Matching is exact on rawValue, so "DOWNLOAD" resolves to DOWNLOAD while "Download" gives
     * UNKNOWN__.
     */
    infix fun safeValueOf(rawValue: String): LicenceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
