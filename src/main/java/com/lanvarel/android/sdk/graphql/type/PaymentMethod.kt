/*
 * Converts raw GraphQL enum strings into PaymentMethod constants and falls back to UNKNOWN__ for
 * any value it does not recognize.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentMethod(
    val rawValue: String) {
  ROKUPAY("ROKUPAY"),
  CREDITCARD("CREDITCARD"),
  GOOGLEPLAY("GOOGLEPLAY"),
  /**
   * Placeholder
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentMethod", listOf(
        "ROKUPAY",
        "CREDITCARD",
        "GOOGLEPLAY"
    ))

    /**
     * Scans linearly and compares exactly, so "creditcard" or any unlisted string returns
     * UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): PaymentMethod {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, matching the three names in the schema list.
     */
    fun knownValues(): Array<PaymentMethod> = arrayOf(
        ROKUPAY, CREDITCARD,
        GOOGLEPLAY)
  }
}
