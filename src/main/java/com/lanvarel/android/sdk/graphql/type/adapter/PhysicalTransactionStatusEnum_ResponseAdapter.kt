/*
 * Converts PhysicalTransactionStatusEnum to and from the JSON string Apollo exchanges. fromJson
 * maps the string through safeValueOf, and toJson writes rawValue.
 */
package com.lanvarel.android.sdk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.type.PhysicalTransactionStatusEnum

object PhysicalTransactionStatusEnum_ResponseAdapter : Adapter<PhysicalTransactionStatusEnum> {
  /**
   * A JSON null throws at the non-null assertion before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionStatusEnum =
      PhysicalTransactionStatusEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionStatusEnum) {
    writer.value(value.rawValue)
  }
}
