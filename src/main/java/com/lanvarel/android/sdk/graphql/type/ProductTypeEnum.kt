/*
 * Maps product type strings to constants with the same exact rawValue search, falling back to
 * UNKNOWN__; type lists the six schema names and leaves UNKNOWN__ out.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class ProductTypeEnum(
  override val rawValue: String
) : EnumValue {
  MOVIE("MOVIE"),

  TVSERIES("TVSERIES"),

  TVSEASON("TVSEASON"),

  TVEPISODE("TVEPISODE"),

  BUNDLE("BUNDLE"),

  /**
   * The string "UNKNOWN" matches this constant, which is separate from the UNKNOWN__ fallback
   * returned for strings that match nothing.
   */
  UNKNOWN("UNKNOWN"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ProductTypeEnum", listOf("MOVIE", "TVSERIES", "TVSEASON", "TVEPISODE", "BUNDLE", "UNKNOWN"))

    infix fun safeValueOf(rawValue: String): ProductTypeEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
