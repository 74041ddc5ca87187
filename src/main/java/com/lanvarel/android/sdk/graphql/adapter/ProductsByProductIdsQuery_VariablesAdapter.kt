/*
 * Serializes the variables of ProductsByProductIdsQuery into a JSON object for the request: a list
 * of product ids, followed by page numbers and sizes for seasons and for episodes. fromJson always
 * throws, because this adapter is only used for writing.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.ProductsByProductIdsQuery

// Adapter for variables of com.lanvarel.android.sdk.graphql.ProductsByProductIdsQuery
object ProductsByProductIdsQuery_VariablesAdapter: Adapter<ProductsByProductIdsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsByProductIdsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsByProductIdsQuery) {
    writer.name("productIds")
    // The list has no nullable() wrapper, while each id goes through NullableStringAdapter. A
    // single element may therefore be written as JSON null, but the list itself must be present.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.productIds)
    writer.name("pageNumberSeasons")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumberSeasons)
    writer.name("pageSizeSeasons")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSizeSeasons)
    writer.name("pageNumberEpisodes")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumberEpisodes)
    writer.name("pageSizeEpisodes")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSizeEpisodes)
  }
}
