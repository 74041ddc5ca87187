/*
 * Converts CustomerSubscriptionPlanFilterScopeEnum to and from the JSON string Apollo exchanges.
 * fromJson maps the string through safeValueOf, and toJson writes rawValue.
 */
package com.lanvarel.android.sdk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanFilterScopeEnum

object CustomerSubscriptionPlanFilterScopeEnum_ResponseAdapter : Adapter<CustomerSubscriptionPlanFilterScopeEnum> {
  /**
   * A JSON null throws at the non-null assertion instead of producing a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSubscriptionPlanFilterScopeEnum =
      CustomerSubscriptionPlanFilterScopeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSubscriptionPlanFilterScopeEnum) {
    writer.value(value.rawValue)
  }
}
