/*
 * Converts the RemoveStoreMutation response between JSON and its model classes. Data reads
 * userStores and delegates to the UserStores adapter, which reads a single removeUserStore value.
 * Unlike the string results of similar adapters, that value is a nullable Boolean. Both fromJson
 * methods loop over keys by their RESPONSE_NAMES index, and toJson writes the same keys back.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.RemoveStoreMutation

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
public object RemoveStoreMutation_ResponseAdapter {
  public object Data : Adapter<RemoveStoreMutation.Data> {
    /**
     * Position 0 in this list ties userStores to branch 0 of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userStores")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveStoreMutation.Data {
      var _userStores: RemoveStoreMutation.UserStores? = null
      // Each iteration consumes one key. The first result other than 0 stops reading, and a later
      // duplicate userStores replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object, and nullable() maps a JSON null to a null
          // userStores.
          0 -> _userStores = UserStores.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveStoreMutation.Data(
        userStores = _userStores
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveStoreMutation.Data,
    ) {
      writer.name("userStores")
      UserStores.obj().nullable().toJson(writer, customScalarAdapters,
          value.userStores)
    }
  }

  public object UserStores : Adapter<RemoveStoreMutation.UserStores> {
    public val RESPONSE_NAMES: List<String> = listOf("removeUserStore")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveStoreMutation.UserStores {
      var _removeUserStore: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter keeps three outcomes apart: true, false, and null for a JSON
          // null or a missing key.
          0 -> _removeUserStore = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveStoreMutation.UserStores(
        removeUserStore = _removeUserStore
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveStoreMutation.UserStores,
    ) {
      writer.name("removeUserStore")
      // A null removeUserStore is written as JSON null, so a false result and a missing result
      // stay distinct on output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeUserStore)
    }
  }
}
