/*
 * Writes the variables of CustomerSubscriptionPlansQuery as a JSON object for the request; reading
 * them back throws. vendor, subscriptionId and scopedTo are written only when their Optional is
 * Present, so an Absent value leaves the key out, while Present(null) is written as JSON null.
 * detailed is written every time.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.CustomerSubscriptionPlansQuery
import com.lanvarel.android.sdk.graphql.type.adapter.CustomerSubscriptionPlanFilterScopeEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.VendorsEnum_ResponseAdapter

object CustomerSubscriptionPlansQuery_VariablesAdapter :
    Adapter<CustomerSubscriptionPlansQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerSubscriptionPlansQuery {
    // Decoding variables is rejected with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerSubscriptionPlansQuery
  ) {
    // For example, vendor = Optional.Absent writes no vendor key, and Optional.Present(null)
    // writes "vendor": null through the nullable wrapper.
    if (value.vendor is Optional.Present) {
      writer.name("vendor")
      VendorsEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.vendor)
    }
    if (value.subscriptionId is Optional.Present) {
      writer.name("subscriptionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionId)
    }
    if (value.scopedTo is Optional.Present) {
      writer.name("scopedTo")
      CustomerSubscriptionPlanFilterScopeEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.scopedTo)
    }
    // detailed has no Optional check, so the key is always sent, through the non-null
    // BooleanAdapter.
    writer.name("detailed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.detailed)
  }
}
