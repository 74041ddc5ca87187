/*
 * Download-state enum that knows only COMPLETED; other strings become UNKNOWN__.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class DownloadStateEnum(
  override val rawValue: String
) : EnumValue {
  COMPLETED("COMPLETED"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DownloadStateEnum", listOf("COMPLETED"))

    /**
     * Linear search over values(): "COMPLETED" maps to COMPLETED, while "completed" or any
     * unlisted state maps to UNKNOWN__.
     */
    infix fun safeValueOf(rawValue: String): DownloadStateEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
