/*
 * Writes the collection widget query's single variable, collectionId, as one JSON string field.
 * Reading variables back always fails.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.CollectionWidgetQuery

object CollectionWidgetQuery_VariablesAdapter : Adapter<CollectionWidgetQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionWidgetQuery {
    // Throws on every call: variables are only ever written, so no response should be routed
    // through this adapter.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionWidgetQuery
  ) {
    // Name then value, in that order, inside an object the caller has already begun.
    writer.name("collectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
  }
}
