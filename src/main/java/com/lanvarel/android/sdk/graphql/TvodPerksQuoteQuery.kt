/*
 * Describes one GraphQL read that fetches the signed-in user's points quote for a title at a given
 * purchase type and quality. The three constructor values are written as variables by the
 * generated variables adapter. The response is parsed by the generated response adapter into Data,
 * then Me, then PerksQuote, and each level is nullable so a missing user or quote gives null
 * rather than a failure.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.adapter.TvodPerksQuoteQuery_ResponseAdapter
import com.lanvarel.android.sdk.graphql.adapter.TvodPerksQuoteQuery_VariablesAdapter
import com.lanvarel.android.sdk.graphql.selections.TvodPerksQuoteQuerySelections
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum

data class TvodPerksQuoteQuery(
  val redboxTitleId: String,
  val purchaseType: PurchaseTypeEnum,
  val quality: QualityEnum,
) : Query<TvodPerksQuoteQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the Data field adapter so that it also reads and writes the surrounding JSON
   * object braces.
   */
  override fun adapter(): Adapter<Data> = TvodPerksQuoteQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.lanvarel.android.sdk.graphql.type.Query.type
    )
    .selections(TvodPerksQuoteQuerySelections.__root)
    .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TvodPerksQuoteQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val perksQuote: PerksQuote?,
  )

  data class PerksQuote(
    val discountAmount: Float,
    val pointsBalance: Int,
    val pointsToRedeem: Int,
    val pointsMissing: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "c27068748d2e87ca11dc3df5aa10618fc4440fe10235e74c8ee1685817b62522"

    /**
     * This getter builds the text on each read. ${'$'} produces a literal dollar sign, so the
     * GraphQL variable markers are not read as Kotlin templates. The redboxTitleId variable is
     * sent as titleId inside the input object.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TvodPerksQuote(${'$'}redboxTitleId: String!, ${'$'}purchaseType: PurchaseTypeEnum!, ${'$'}quality: QualityEnum!) { me { perksQuote(input: { titleId: ${'$'}redboxTitleId quality: ${'$'}quality purchaseType: ${'$'}purchaseType } ) { discountAmount pointsBalance pointsToRedeem pointsMissing } } }"

    const val OPERATION_NAME: String = "TvodPerksQuote"
  }
}
