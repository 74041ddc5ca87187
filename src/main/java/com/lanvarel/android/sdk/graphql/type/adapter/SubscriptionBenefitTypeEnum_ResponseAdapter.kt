/*
 * Converts SubscriptionBenefitTypeEnum to and from the JSON string Apollo exchanges. fromJson maps
 * the string through safeValueOf, and toJson writes rawValue.
 */
package com.lanvarel.android.sdk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefitTypeEnum

object SubscriptionBenefitTypeEnum_ResponseAdapter : Adapter<SubscriptionBenefitTypeEnum> {
  /**
   * A JSON null throws at the non-null assertion before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionBenefitTypeEnum =
      SubscriptionBenefitTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionBenefitTypeEnum) {
    writer.value(value.rawValue)
  }
}
