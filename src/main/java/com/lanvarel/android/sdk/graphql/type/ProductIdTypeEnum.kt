package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Names the kind of identifier a product id refers to; values outside this set decode to
 * UNKNOWN__.
 */
enum class ProductIdTypeEnum(
  override val rawValue: String
) : EnumValue {
  REDBOXPRODUCTGROUPID("REDBOXPRODUCTGROUPID"),

  REDBOXTITLEID("REDBOXTITLEID"),

  PRODUCTPAGEID("PRODUCTPAGEID"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched raw strings return UNKNOWN__ instead of throwing.
     */
    infix fun safeValueOf(rawValue: String): ProductIdTypeEnum = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
