/*
 * Converts PurchaseTypeEnum to and from its JSON string. fromJson passes the string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.lanvarel.android.sdk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum

object PurchaseTypeEnum_ResponseAdapter : Adapter<PurchaseTypeEnum> {
  /**
   * A JSON null throws at the non-null assertion before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseTypeEnum =
      PurchaseTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurchaseTypeEnum) {
    writer.value(value.rawValue)
  }
}
