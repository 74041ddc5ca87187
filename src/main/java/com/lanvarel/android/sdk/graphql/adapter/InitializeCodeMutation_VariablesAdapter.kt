/*
 * Turns the initialize-code mutation's three string variables into JSON fields for the outgoing
 * request. fromJson always throws, so the adapter serves only the write direction.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.InitializeCodeMutation

object InitializeCodeMutation_VariablesAdapter : Adapter<InitializeCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitializeCodeMutation
  ) {
    // Each name() is followed at once by its value. The three pairs appear in the JSON in this
    // order: deviceId, deviceType, nickName.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    writer.name("nickName")
    StringAdapter.toJson(writer, customScalarAdapters, value.nickName)
  }
}
