/*
 * DRM-type enum with one known value, WIDEVINE, plus the UNKNOWN__ fallback.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class DrmType(
  override val rawValue: String
) : EnumValue {
  WIDEVINE("WIDEVINE"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list holds only "WIDEVINE", and UNKNOWN__ is kept out of it.
     */
    val type: EnumType = EnumType("DrmType", listOf("WIDEVINE"))

    infix fun safeValueOf(rawValue: String): DrmType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
