/*
 * Converts ProductTypeEnum to and from its JSON string. fromJson passes the string to safeValueOf,
 * and toJson writes rawValue.
 */
package com.lanvarel.android.sdk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

object ProductTypeEnum_ResponseAdapter : Adapter<ProductTypeEnum> {
  /**
   * A JSON null throws at the non-null assertion before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTypeEnum =
      ProductTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTypeEnum) {
    writer.value(value.rawValue)
  }
}
