/*
 * Maps platform strings to constants: safeValueOf checks each constant for an exact,
 * case-sensitive rawValue match, so "ANDROID" gives ANDROID while "android" or any unlisted string
 * gives UNKNOWN__.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class PlatformEnum(
  override val rawValue: String
) : EnumValue {
  DEFAULT("DEFAULT"),

  ANDROID("ANDROID"),

  ANDROIDTV("ANDROIDTV"),

  IOS("IOS"),

  VIZIO("VIZIO"),

  TIZEN("TIZEN"),

  SAMSUNG("SAMSUNG"),

  LG("LG"),

  ROKU("ROKU"),

  TVOS("TVOS"),

  WEB("WEB"),

  XBOX("XBOX"),

  ANDROIDTVAVOD("ANDROIDTVAVOD"),

  PLAYSTATION("PLAYSTATION"),

  VEWD("VEWD"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Because it is infix, it can also be called as PlatformEnum safeValueOf "ROKU".
     */
    infix fun safeValueOf(rawValue: String): PlatformEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
