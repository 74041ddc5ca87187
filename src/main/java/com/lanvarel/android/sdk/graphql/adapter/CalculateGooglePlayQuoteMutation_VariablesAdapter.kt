/*
 * Writes the input variables of CalculateGooglePlayQuoteMutation as JSON fields. It only
 * serializes: reading variables back is rejected. Four variables are always written, while the
 * three Optional ones appear only when Present, so a variable that was left out stays distinct
 * from one explicitly set to null.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.CalculateGooglePlayQuoteMutation
import com.lanvarel.android.sdk.graphql.type.adapter.PurchaseTypeEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.QualityEnum_ResponseAdapter

public object CalculateGooglePlayQuoteMutation_VariablesAdapter : Adapter<CalculateGooglePlayQuoteMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateGooglePlayQuoteMutation {
    // Every call throws, because these variables are only written out for the request and are
    // never parsed from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalculateGooglePlayQuoteMutation
  ) {
    // An Absent promoCode writes no key at all, while Present(null) writes promoCode with a JSON
    // null value.
    if (value.promoCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("promoCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promoCode as com.apollographql.apollo3.api.Optional.Present)
    }
    // purchaseType and quality are enums written through their generated enum adapters. titleId
    // and deviceType go through the non-null StringAdapter. All four keys are emitted on every
    // call.
    writer.name("purchaseType")
    PurchaseTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
    writer.name("quality")
    QualityEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.quality)
    writer.name("titleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.titleId)
    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    // tivoQueryId and usePerksPoints follow the same Present-only rule as promoCode, so an Absent
    // value leaves out both the key and the value.
    if (value.tivoQueryId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("tivoQueryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tivoQueryId as com.apollographql.apollo3.api.Optional.Present)
    }
    if (value.usePerksPoints is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("usePerksPoints")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.usePerksPoints as com.apollographql.apollo3.api.Optional.Present)
    }
  }
}
