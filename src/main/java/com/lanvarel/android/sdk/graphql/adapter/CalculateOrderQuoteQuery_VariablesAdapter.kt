/*
 * Writes the variables of the order quote query as JSON. fromJson always throws
 * IllegalStateException, so this adapter is only used for writing. Required variables are written
 * on every call. promoCode and usePerksPoints are written only when they hold Optional.Present.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.CalculateOrderQuoteQuery
import com.lanvarel.android.sdk.graphql.type.adapter.PurchaseTypeEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.QualityEnum_ResponseAdapter

object CalculateOrderQuoteQuery_VariablesAdapter :
    com.apollographql.apollo3.api.Adapter<CalculateOrderQuoteQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CalculateOrderQuoteQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalculateOrderQuoteQuery
  ) {
    writer.name("paymentInstrumentId")
    // paymentInstrumentId is a custom Long scalar, encoded by whatever adapter
    // customScalarAdapters maps to that type.
    customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).toJson(writer, customScalarAdapters,
        value.paymentInstrumentId)
    // Optional.Absent leaves promoCode out of the JSON entirely, while Optional.Present(null)
    // writes "promoCode": null.
    if (value.promoCode is Optional.Present) {
      writer.name("promoCode")
      // present() unwraps the Optional.Present before NullableStringAdapter writes the string or
      // the null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.promoCode as Optional.Present)
    }
    writer.name("purchaseType")
    // Both enum values are written through their own type adapters and are always sent.
    PurchaseTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
    writer.name("quality")
    QualityEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.quality)
    writer.name("redboxTitleId")
    // redboxTitleId and deviceType use the non-null StringAdapter and are always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    // Follows the same rule as promoCode: Absent omits the key, and Present(null) writes an
    // explicit null.
    if (value.usePerksPoints is Optional.Present) {
      writer.name("usePerksPoints")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.usePerksPoints as Optional.Present)
    }
  }
}
