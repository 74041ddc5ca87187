/*
 * Maps the RemoveDownloadMutation response to and from JSON in two levels. The outer Data adapter
 * reads the progress object and hands it to the Progress adapter, which reads the removeDownload
 * string. In each fromJson, keys are matched by their index in RESPONSE_NAMES, and every field
 * starts as null until its key is seen. Writing mirrors reading key for key.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.RemoveDownloadMutation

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
public object RemoveDownloadMutation_ResponseAdapter {
  public object Data : Adapter<RemoveDownloadMutation.Data> {
    /**
     * Index 0 here is the only index the fromJson loop handles, so adding a key also needs a new
     * when branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("progress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveDownloadMutation.Data {
      var _progress: RemoveDownloadMutation.Progress? = null
      // The loop keeps asking for the next known key. It ends on the first result other than 0,
      // and a progress key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Progress so the braces of the nested object are consumed, and nullable()
          // allows a JSON null there.
          0 -> _progress = Progress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveDownloadMutation.Data(
        progress = _progress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveDownloadMutation.Data,
    ) {
      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters, value.progress)
    }
  }

  public object Progress : Adapter<RemoveDownloadMutation.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf("removeDownload")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveDownloadMutation.Progress {
      var _removeDownload: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent removeDownload leaves _removeDownload null in the built Progress.
          0 -> _removeDownload = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveDownloadMutation.Progress(
        removeDownload = _removeDownload
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveDownloadMutation.Progress,
    ) {
      // Only the name and value are written here; the object braces come from the obj() wrapper
      // used in Data.toJson.
      writer.name("removeDownload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.removeDownload)
    }
  }
}
