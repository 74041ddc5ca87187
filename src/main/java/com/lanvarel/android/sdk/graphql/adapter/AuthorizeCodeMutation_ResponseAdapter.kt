/*
 * Converts between JSON and the result types of AuthorizeCodeMutation, reading Data, then its
 * deviceManagement object, then the authorizeDevice object inside that, which holds one success
 * flag. Each level is an adapter object whose fromJson loops over selectName against its
 * RESPONSE_NAMES and whose toJson writes the same single field back. Nested levels are reached
 * through obj().nullable(), so a null at any level ends the nesting there.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.AuthorizeCodeMutation

object AuthorizeCodeMutation_ResponseAdapter {
  object AuthorizeDevice : Adapter<AuthorizeCodeMutation.AuthorizeDevice> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthorizeCodeMutation.AuthorizeDevice {
      var _success: kotlin.Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, so success may be true, false or null; an
          // absent field also leaves it null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthorizeCodeMutation.AuthorizeDevice(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AuthorizeCodeMutation.AuthorizeDevice
    ) {
      writer.name("success")
      // A null success is written as JSON null, not left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object Data : Adapter<AuthorizeCodeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deviceManagement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthorizeCodeMutation.Data {
      var _deviceManagement: AuthorizeCodeMutation.DeviceManagement? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null deviceManagement leaves no authorizeDevice to read, so callers must check both
          // levels to learn the outcome.
          0 -> _deviceManagement = DeviceManagement.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthorizeCodeMutation.Data(
        deviceManagement = _deviceManagement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AuthorizeCodeMutation.Data
    ) {
      writer.name("deviceManagement")
      DeviceManagement.obj().nullable().toJson(writer, customScalarAdapters, value.deviceManagement)
    }
  }

  object DeviceManagement : Adapter<AuthorizeCodeMutation.DeviceManagement> {
    val RESPONSE_NAMES: List<String> = listOf("authorizeDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthorizeCodeMutation.DeviceManagement {
      var _authorizeDevice: AuthorizeCodeMutation.AuthorizeDevice? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around AuthorizeDevice.fromJson, which
          // reads only the fields inside it.
          0 -> _authorizeDevice = AuthorizeDevice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthorizeCodeMutation.DeviceManagement(
        authorizeDevice = _authorizeDevice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AuthorizeCodeMutation.DeviceManagement
    ) {
      // The name is written before its value, as JsonWriter needs within an object.
      writer.name("authorizeDevice")
      AuthorizeDevice.obj().nullable().toJson(writer, customScalarAdapters, value.authorizeDevice)
    }
  }
}
