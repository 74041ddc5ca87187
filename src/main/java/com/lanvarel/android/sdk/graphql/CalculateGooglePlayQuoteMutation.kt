/*
 * Defines a GraphQL mutation that asks the server to price one title purchased through Google
 * Play, for an Apollo client. The constructor properties become the operation's variables, which
 * the variables adapter writes as JSON. The response adapter reads the reply into the nested Data,
 * Checkout, CreateTitleQuote, Totals and PerksPointsDiscount classes. Every response field is
 * nullable, so callers must handle a missing checkout, quote or totals at each level.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.adapter.CalculateGooglePlayQuoteMutation_ResponseAdapter
import com.lanvarel.android.sdk.graphql.adapter.CalculateGooglePlayQuoteMutation_VariablesAdapter
import com.lanvarel.android.sdk.graphql.selections.CalculateGooglePlayQuoteMutationSelections
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum

/**
 * In Apollo, Optional.Absent leaves a variable unset, which differs from Optional.Present(null).
 * This matters for promoCode, tivoQueryId and usePerksPoints, the three variables the document
 * declares without "!".
 */
data class CalculateGooglePlayQuoteMutation(
  val promoCode: Optional<String?> = Optional.Absent,
  val purchaseType: PurchaseTypeEnum,
  val quality: QualityEnum,
  val titleId: String,
  val deviceType: String,
  val tivoQueryId: Optional<String?> = Optional.Absent,
  val usePerksPoints: Optional<Boolean?> = Optional.Absent,
) : Mutation<CalculateGooglePlayQuoteMutation.Data> {
  /**
   * OPERATION_ID identifies this exact document, for example for persisted operations. It has to
   * be kept in step with OPERATION_DOCUMENT whenever that text changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The selection tree tells Apollo which fields sit under the Mutation root, for example for
   * storing the result in a normalized cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = com.lanvarel.android.sdk.graphql.type.Mutation.type
        )
        .selections(selections = CalculateGooglePlayQuoteMutationSelections.__root)
        .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CalculateGooglePlayQuoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> =
      CalculateGooglePlayQuoteMutation_ResponseAdapter.Data.obj()

  data class Data(
    val checkout: Checkout?,
  ) : Mutation.Data

  data class Checkout(
    val createTitleQuote: CreateTitleQuote?,
  )

  data class CreateTitleQuote(
    val quoteId: String?,
    val perkPoints: Int?,
    val totals: Totals?,
  )

  data class Totals(
    val adjustmentsAmount: Float?,
    val discountAmount: Float?,
    val grossAmount: Float?,
    val taxAmount: Float?,
    val totalAmount: Float?,
    val perksPointsDiscount: PerksPointsDiscount?,
  )

  data class PerksPointsDiscount(
    val amount: Float?,
    val points: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "551f2697a6885a00c82881220e8df2b516afd68278059901d6a409d2abee7732"

    /**
     * The document fixes paymentMethod to GOOGLEPLAY, so callers cannot choose it. The variable
     * names here must match the constructor properties written by the variables adapter.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CalculateGooglePlayQuote(\$promoCode: String, \$purchaseType: PurchaseTypeEnum!, \$quality: QualityEnum!, \$titleId: String!, \$deviceType: String!, \$tivoQueryId: String, \$usePerksPoints: Boolean) { checkout { createTitleQuote(quoteParameters: { promoCode: \$promoCode purchaseType: \$purchaseType quality: \$quality titleId: \$titleId deviceType: \$deviceType paymentMethod: GOOGLEPLAY tivoQueryId: \$tivoQueryId usePerksPoints: \$usePerksPoints } ) { quoteId perkPoints totals { adjustmentsAmount discountAmount grossAmount taxAmount totalAmount perksPointsDiscount { amount points } } } } }"

    const val OPERATION_NAME: String = "CalculateGooglePlayQuote"
  }
}
