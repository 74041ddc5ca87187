/*
 * Converts the UpdateDownloadProgressMutation response between JSON and its Kotlin model in two
 * levels. Data reads the "progress" object through Progress, which reads one string,
 * "updateDownload". Both levels are optional, so a missing key or a JSON null at either level
 * leaves the matching property null instead of failing.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.UpdateDownloadProgressMutation

public object UpdateDownloadProgressMutation_ResponseAdapter {
  public object Data : Adapter<UpdateDownloadProgressMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDownloadProgressMutation.Data {
      var _progress: UpdateDownloadProgressMutation.Progress? = null
      while (true) {
        // selectName returns 0 only for "progress", and any other result leaves the loop, so an
        // absent key gives progress = null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progress = Progress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateDownloadProgressMutation.Data(
        progress = _progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDownloadProgressMutation.Data,
    ) {
      writer.name("progress")
      // obj() writes the surrounding braces, and nullable() writes a JSON null when value.progress
      // is null.
      Progress.obj().nullable().toJson(writer, customScalarAdapters,
          value.progress)
    }
  }

  public object Progress : Adapter<UpdateDownloadProgressMutation.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf("updateDownload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDownloadProgressMutation.Progress {
      var _updateDownload: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter lets a JSON null through as a Kotlin null, which is why no !!
          // check follows when the Progress is built.
          0 -> _updateDownload = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateDownloadProgressMutation.Progress(
        updateDownload = _updateDownload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDownloadProgressMutation.Progress,
    ) {
      writer.name("updateDownload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateDownload)
    }
  }
}
