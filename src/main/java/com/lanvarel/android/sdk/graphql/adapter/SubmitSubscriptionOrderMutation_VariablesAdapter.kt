/*
 * Writes the SubmitSubscriptionOrderMutation variables as name/value pairs into an already opened
 * JSON object. deviceType, paymentInstrumentId and subscriptionPlanId are always written.
 * promoCode is written only when it is Optional.Present. fromJson throws IllegalStateException, so
 * this adapter can only write.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.SubmitSubscriptionOrderMutation

public object SubmitSubscriptionOrderMutation_VariablesAdapter : Adapter<SubmitSubscriptionOrderMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitSubscriptionOrderMutation = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitSubscriptionOrderMutation,
  ) {
    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    writer.name("paymentInstrumentId")
    // The value goes through whatever adapter customScalarAdapters holds for the custom Long
    // scalar type.
    customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)
        .toJson(writer, customScalarAdapters, value.paymentInstrumentId)
    // An Absent promoCode omits the key, while Present(null) writes an explicit JSON null.
    if (value.promoCode is Optional.Present) {
      writer.name("promoCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.promoCode)
    }
    writer.name("subscriptionPlanId")
    // subscriptionPlanId is a non-null String and is always emitted.
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionPlanId)
  }
}
