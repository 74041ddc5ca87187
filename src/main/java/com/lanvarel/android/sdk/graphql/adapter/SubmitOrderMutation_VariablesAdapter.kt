/*
 * Writes the SubmitOrderMutation variables as name/value pairs into a JSON object that the caller
 * has already opened, and it neither begins nor ends that object itself. Each field goes through
 * the adapter for its type: two generated enum adapters, the built-in string and boolean adapters,
 * and the adapter registered for the custom Long scalar. Required fields are always written.
 * promoCode, tivoQueryId and usePerksPoints are written only when they are Optional.Present.
 * Reading is unsupported, so fromJson throws.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.SubmitOrderMutation
import com.lanvarel.android.sdk.graphql.type.adapter.PurchaseTypeEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.QualityEnum_ResponseAdapter

public object SubmitOrderMutation_VariablesAdapter : Adapter<SubmitOrderMutation> {
  /**
   * Parsing variables back into a mutation is rejected outright with IllegalStateException instead
   * of returning a partly filled object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitOrderMutation = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitOrderMutation,
  ) {
    writer.name("paymentInstrumentId")
    // The JSON form of paymentInstrumentId depends on whichever adapter customScalarAdapters holds
    // for the custom Long scalar type.
    customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)
        .toJson(writer, customScalarAdapters, value.paymentInstrumentId)
    // An Absent promoCode leaves the key out of the output entirely, while Present(null) writes
    // "promoCode": null.
    if (value.promoCode is Optional.Present) {
      writer.name("promoCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.promoCode)
    }
    writer.name("purchaseType")
    // The enum is turned into its JSON string by its generated response adapter.
    PurchaseTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
    writer.name("quality")
    QualityEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.quality)
    writer.name("redboxTitleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    if (value.tivoQueryId is Optional.Present) {
      writer.name("tivoQueryId")
      // The same Optional rule applies here: the key is emitted only when Present.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.tivoQueryId)
    }
    if (value.usePerksPoints is Optional.Present) {
      writer.name("usePerksPoints")
      // When Present, usePerksPoints is written as true, false or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.usePerksPoints)
    }
  }
}
