/*
 * Writes the variables of a LiveTvReelsQuery as JSON for a request, and refuses to read them back.
 * reelId is sent only when it is set, while the four paging integers are always written.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.LiveTvReelsQuery

public object LiveTvReelsQuery_VariablesAdapter : Adapter<LiveTvReelsQuery> {
  /**
   * Variables only flow out to the server, so reading them always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : LiveTvReelsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LiveTvReelsQuery
  ) {
    // Optional.Absent leaves the reelId key out entirely, while Present(null) writes an explicit
    // JSON null through the nullable string adapter.
    if (value.reelId is Optional.Present) {
      writer.name("reelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.reelId)
    }
    writer.name("reelPageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.reelPageNumber)
    writer.name("reelPageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.reelPageSize)
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
