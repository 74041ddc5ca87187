/*
 * Serializes the browse-physical-products query's variables into JSON for the request; the adapter
 * only writes, and reading variables back throws. Optional filters are written only when set,
 * while the two paging values are written every time.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.BrowsePhysicalProductsQuery
import com.lanvarel.android.sdk.graphql.type.adapter.GenreEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.MediumTypeEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object BrowsePhysicalProductsQuery_VariablesAdapter : Adapter<BrowsePhysicalProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrowsePhysicalProductsQuery {
    // Variables only travel to the server, so reading them from JSON is never a valid use, and the
    // method fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrowsePhysicalProductsQuery
  ) {
    // Optional.Absent omits the key entirely, while Optional.Present(null) writes an explicit
    // "formats": null. GraphQL treats an omitted variable differently from a null one, because
    // only an omitted one can fall back to a default.
    if (value.formats is Optional.Present) {
      writer.name("formats")
      // present() unwraps the Optional before writing. The list holds enum values converted by the
      // medium-type enum adapter, and both the list and its entries may be null.
      MediumTypeEnum_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.formats)
    }
    if (value.genres is Optional.Present) {
      writer.name("genres")
      GenreEnum_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.genres)
    }
    if (value.isSellable is Optional.Present) {
      writer.name("isSellable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isSellable)
    }
    if (value.isRentable is Optional.Present) {
      writer.name("isRentable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isRentable)
    }
    if (value.kioskId is Optional.Present) {
      writer.name("kioskId")
      // kioskId uses the same custom Long scalar lookup that the response adapter uses for total.
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().present().toJson(writer,
          customScalarAdapters, value.kioskId)
    }
    if (value.ratings is Optional.Present) {
      writer.name("ratings")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.ratings)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sortBy)
    }
    // pageNumber and pageSize are plain non-null Ints, so every request writes them with no
    // Optional check.
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
