/*
 * Describes the response of a query that asks the me object for a perks quote on one title. The
 * three quote inputs come from operation variables bundled into a single input object argument.
 * All four returned numbers are marked notNull, so the schema promises each value whenever a quote
 * is present.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.PerksQuote
import com.lanvarel.android.sdk.graphql.type.User

@Suppress("NAME_SHADOWING")
public object TvodPerksQuoteQuerySelections {
  /**
   * discountAmount uses the Decimal custom scalar, so its Kotlin form depends on the adapter
   * registered for Decimal. The three points fields are plain Int values.
   */
  private val __perksQuote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "discountAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pointsBalance",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pointsToRedeem",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pointsMissing",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The titleId key reads from a differently named variable, while quality and purchaseType read
   * variables of the same name, so renaming an operation variable requires updating this map to
   * match. perksQuote itself is nullable even though its fields are not.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "perksQuote",
      type = PerksQuote.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "titleId" to CompiledVariable("redboxTitleId"),
          "quality" to CompiledVariable("quality"),
          "purchaseType" to CompiledVariable("purchaseType")
        )
      ).build()
    )).selections(__perksQuote).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
