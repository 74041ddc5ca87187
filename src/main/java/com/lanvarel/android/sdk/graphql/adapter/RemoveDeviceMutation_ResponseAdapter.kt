/*
 * Converts the RemoveDeviceMutation response between JSON and its model classes. Data reads the
 * deviceManagement object and passes it to the DeviceManagement adapter, which reads the single
 * removeDevice string. Both levels match each key against their RESPONSE_NAMES list, and a field
 * stays null if its key never appears. toJson writes the same keys back in the same nesting.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.RemoveDeviceMutation

@Suppress(
  "NAME_SHADOWING",
  "NestedLambdaShadowedImplicitParameter",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "PropertyName",
  "MemberVisibilityCanBePrivate",
  "UNCHECKED_CAST"
)
public object RemoveDeviceMutation_ResponseAdapter {
  public object Data : Adapter<RemoveDeviceMutation.Data> {
    /**
     * selectName returns a key's position in this list, so when branch 0 must stay aligned with
     * deviceManagement.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deviceManagement")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveDeviceMutation.Data {
      var _deviceManagement: RemoveDeviceMutation.DeviceManagement? = null
      // Each pass reads one key, and a repeated key overwrites the earlier value. Any result other
      // than 0 ends the loop, and Data is built from whatever was collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces, and nullable() turns a JSON null into a null
          // field instead of an error.
          0 -> _deviceManagement = DeviceManagement.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveDeviceMutation.Data(
        deviceManagement = _deviceManagement
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveDeviceMutation.Data,
    ) {
      writer.name("deviceManagement")
      // A null deviceManagement is written as JSON null under the key, not left out.
      DeviceManagement.obj().nullable().toJson(writer, customScalarAdapters,
          value.deviceManagement)
    }
  }

  public object DeviceManagement : Adapter<RemoveDeviceMutation.DeviceManagement> {
    public val RESPONSE_NAMES: List<String> = listOf("removeDevice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveDeviceMutation.DeviceManagement {
      var _removeDevice: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // removeDevice is read as a nullable string, so a JSON null and a missing key both yield
          // null.
          0 -> _removeDevice = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveDeviceMutation.DeviceManagement(
        removeDevice = _removeDevice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveDeviceMutation.DeviceManagement,
    ) {
      writer.name("removeDevice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.removeDevice)
    }
  }
}
