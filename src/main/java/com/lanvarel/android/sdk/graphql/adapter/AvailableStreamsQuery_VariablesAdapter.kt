/*
 * Writes the variables of an AvailableStreamsQuery as JSON name/value pairs and only serializes,
 * because fromJson always throws IllegalStateException. The title id and device type are written
 * on every call. The four optional filters are written only when the caller set them.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.AvailableStreamsQuery
import com.lanvarel.android.sdk.graphql.type.adapter.DrmType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.LicenceType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.ManifestType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.StreamAvailabilityType_ResponseAdapter

object AvailableStreamsQuery_VariablesAdapter : Adapter<AvailableStreamsQuery> {
  /**
   * Reading variables back is not supported, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvailableStreamsQuery
  ) {
    // Both identifying strings use the non-null StringAdapter and are written unconditionally.
    writer.name("redboxTitleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
      // A filter that is Optional.Absent is left out of the JSON entirely, while
      // Optional.Present(null) is written as an explicit null through nullable(). present()
      // unwraps the Optional before writing. For example, drmType = Present(listOf(x, null))
      // writes an array of two with a null second entry.
      if (value.drmType is Optional.Present) {
          writer.name("drmType")
          DrmType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.drmType)
      }
      if (value.format is Optional.Present) {
          writer.name("format")
          ManifestType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.format)
      }
      // Unlike drmType and format, licenceType and streamAvailability are single values, so their
      // adapters have no list() step.
      if (value.licenceType is Optional.Present) {
          writer.name("licenceType")
          LicenceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.licenceType)
      }
      if (value.streamAvailability is Optional.Present) {
          writer.name("streamAvailability")
          StreamAvailabilityType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.streamAvailability)
      }
  }
}
