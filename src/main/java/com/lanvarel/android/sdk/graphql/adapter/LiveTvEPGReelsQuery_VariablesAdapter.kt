/*
 * Serialises the variables of a LiveTvEPGReelsQuery into a JSON object. It only writes, and
 * reading variables back fails at once.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.LiveTvEPGReelsQuery
import com.lanvarel.android.sdk.graphql.type.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LiveTvEPGReelsQuery_VariablesAdapter: Adapter<LiveTvEPGReelsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvEPGReelsQuery {
    // This adapter supports writing only, and any call to fromJson throws IllegalStateException
    // through error().
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvEPGReelsQuery) {
    // reelId is optional: Absent omits the key entirely, while Present(null) writes an explicit
    // null. present() unwraps the Optional before the string adapter runs.
    if (value.reelId is Optional.Present) {
      writer.name("reelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reelId)
    }
    // The four paging values are plain Ints and are always written, in this fixed order.
    writer.name("reelPageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.reelPageNumber)
    writer.name("reelPageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.reelPageSize)
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    if (value.until is Optional.Present) {
      writer.name("until")
      // until goes through the custom DateTime scalar adapter registered in customScalarAdapters,
      // wrapped to accept null and to unwrap the Optional the same way as reelId.
      customScalarAdapters.responseAdapterFor<DateTime>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.until)
    }
  }
}
