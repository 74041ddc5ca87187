package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

/**
 * Rent or buy; any other raw string maps to UNKNOWN__ through safeValueOf.
 */
enum class PurchaseTypeEnum(
  override val rawValue: String
) : EnumValue {
  RENT("RENT"),

  BUY("BUY"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PurchaseTypeEnum", listOf("RENT", "BUY"))

    /**
     * Exact, case-sensitive match; "rent" yields UNKNOWN__, not RENT.
     */
    infix fun safeValueOf(rawValue: String): PurchaseTypeEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
