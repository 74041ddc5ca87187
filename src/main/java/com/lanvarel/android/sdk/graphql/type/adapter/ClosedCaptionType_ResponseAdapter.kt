/*
 * Converts ClosedCaptionType to and from its JSON string. Reading goes through safeValueOf, and
 * writing emits rawValue.
 */
package com.lanvarel.android.sdk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.type.ClosedCaptionType

object ClosedCaptionType_ResponseAdapter : Adapter<ClosedCaptionType> {
  /**
   * A JSON null throws at the non-null assertion before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClosedCaptionType =
      ClosedCaptionType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClosedCaptionType) {
    writer.value(value.rawValue)
  }
}
