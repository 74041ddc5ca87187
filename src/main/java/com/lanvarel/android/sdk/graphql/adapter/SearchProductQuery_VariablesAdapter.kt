/*
 * Serializes the variables of a SearchProductQuery into a JSON object, writing each field's name
 * and then its value through Apollo's built-in adapters. The three Optional-typed fields are
 * written only when Present, while pageNumber, pageSize and isTv are written on every call.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.SearchProductQuery
import com.lanvarel.android.sdk.graphql.type.adapter.MediumTypeGroupEnum_ResponseAdapter

object SearchProductQuery_VariablesAdapter : Adapter<SearchProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery {
    // Variables are only ever written to a request and never read back, so decoding fails
    // immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchProductQuery) {
    // An Absent keyword writes nothing and the server sees no key, while Present(null) still
    // writes the name followed by a JSON null.
    if (value.keyword is Optional.Present) {
      writer.name("keyword")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,value.keyword as Optional.Present)
    }
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    if (value.mediumTypeGroup is Optional.Present) {
      writer.name("mediumTypeGroup")
      // present() unwraps the Present wrapper, and nullable() lets the enum inside it be null.
      MediumTypeGroupEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,value.mediumTypeGroup as Optional.Present)
    }
    writer.name("isTv")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTv)
  }
}
