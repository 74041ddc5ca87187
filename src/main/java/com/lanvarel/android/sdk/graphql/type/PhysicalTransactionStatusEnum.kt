package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.EnumValue
import com.apollographql.apollo3.api.EnumType

/**
 * Each constant's rawValue is the exact wire string matched by safeValueOf, so renaming a rawValue
 * changes what server values map to that constant.
 */
enum class PhysicalTransactionStatusEnum(
  override val rawValue: String
) : EnumValue {
  /**
   * Default
   */
  UNDEFINED("UNDEFINED"),

  /**
   * A gerund used to describe someone who has reserved a movie, but not yet checked out
   */
  RESERVATION("RESERVATION"),

  /**
   * An expired reservation
   */
  RESERVATIONANDEXPIRED("RESERVATIONANDEXPIRED"),

  /**
   * A gerund used to describe someone who is currently renting a movie
   */
  RENTING("RENTING"),

  /**
   * A gerund used to describe someone who returned a movie properly
   */
  RETURNED("RETURNED"),

  /**
   * Customers Returning a Rental after Purchasing the Movie
   */
  RETURNEDAFTERPURCHASE("RETURNEDAFTERPURCHASE"),

  /**
   * A past-tense descript of a customer who didn't return a Rental previously
   */
  DIDNOTRETURN("DIDNOTRETURN"),

  /**
   * Same as DIDNOTRETURN
   */
  RENTALNOTRETURNED("RENTALNOTRETURNED"),

  /**
   * when purchase completed, check in occurred at the kiosk
   */
  ATKIOSK("ATKIOSK"),

  /**
   * On completion of the purchase
   */
  PURCHASED("PURCHASED"),

  /**
   * When multiple rental items exist on one receipt check in is done one by one
   */
  PARTIALRETURN("PARTIALRETURN"),

  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PhysicalTransactionStatusEnum", listOf("UNDEFINED", "RESERVATION", "RESERVATIONANDEXPIRED", "RENTING", "RETURNED", "RETURNEDAFTERPURCHASE", "DIDNOTRETURN", "RENTALNOTRETURNED", "ATKIOSK", "PURCHASED", "PARTIALRETURN"))

    /**
     * Lookup is an exact, case-sensitive match; any unmatched string, including an empty one,
     * yields UNKNOWN__ rather than throwing as valueOf would.
     */
    infix fun safeValueOf(rawValue: String): PhysicalTransactionStatusEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
