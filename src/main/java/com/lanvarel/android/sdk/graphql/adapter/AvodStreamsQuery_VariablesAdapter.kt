/*
 * Writes the query's variables as JSON; reading them back is not supported. The two string
 * variables are always written with the non-null adapter. drmType and format are written only when
 * they are Optional.Present, so an absent value leaves its key out entirely. Enum list entries are
 * converted by the same type adapters the response uses.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.AvodStreamsQuery
import com.lanvarel.android.sdk.graphql.type.adapter.DrmType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.ManifestType_ResponseAdapter

@Suppress("UNCHECKED_CAST")
object AvodStreamsQuery_VariablesAdapter : Adapter<AvodStreamsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvodStreamsQuery {
    // Variables are only ever serialized, so any attempt to read them throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvodStreamsQuery
  ) {
    writer.name("redboxTitleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    // Optional.Absent omits the key, while Optional.Present(null) writes "drmType": null; this
    // lets the request distinguish an unset variable from an explicit null.
    if (value.drmType is Optional.Present) {
      writer.name("drmType")
      // present() unwraps the Optional, and then a nullable list of nullable enum values is
      // written.
      DrmType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.drmType)
    }
    if (value.format is Optional.Present) {
      writer.name("format")
      ManifestType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.format)
    }
  }
}
