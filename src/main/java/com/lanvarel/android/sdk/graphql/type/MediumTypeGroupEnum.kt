/*
 * Medium-group enum whose only known value is DIGITAL; every other string maps to UNKNOWN__.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

enum class MediumTypeGroupEnum(
  override val rawValue: String
) : EnumValue {
  DIGITAL("DIGITAL"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MediumTypeGroupEnum", listOf("DIGITAL"))

    /**
     * Unlike MediumTypeEnum, "DVD" is not a member here and decodes to UNKNOWN__.
     */
    infix fun safeValueOf(rawValue: String): MediumTypeGroupEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
