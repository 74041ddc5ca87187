/*
 * Medium-type enum for DIGITAL, DVD, BLURAY and FOURK, with UNKNOWN__ absorbing unlisted strings.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class MediumTypeEnum(
  override val rawValue: String
) : EnumValue {
  DIGITAL("DIGITAL"),

  DVD("DVD"),

  BLURAY("BLURAY"),

  FOURK("FOURK"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MediumTypeEnum", listOf("DIGITAL", "DVD", "BLURAY", "FOURK"))

    /**
     * Scans values() in declaration order and returns the first constant whose rawValue equals the
     * input; for example, "BLURAY" gives BLURAY.
     */
    infix fun safeValueOf(rawValue: String): MediumTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
