/*
 * Manifest-type enum with DASH as its only known value and UNKNOWN__ as the fallback.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class ManifestType(
  override val rawValue: String
) : EnumValue {
  DASH("DASH"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ManifestType", listOf("DASH"))

    /**
     * Any string other than "DASH" or "UNKNOWN__" yields UNKNOWN__, never an exception.
     */
    infix fun safeValueOf(rawValue: String): ManifestType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
