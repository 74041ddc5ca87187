/*
 * Writes the page-widgets query's variables: storeFrontId as a string and the paging pair as
 * integers. As with the other variable adapters, reading always throws.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery

object PageWidgetsQuery_VariablesAdapter : Adapter<PageWidgetsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageWidgetsQuery
  ) {
    writer.name("storeFrontId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeFrontId)
    // IntAdapter emits JSON numbers, so pageNumber 2 and pageSize 20 become
    // "pageNumber":2,"pageSize":20, after the quoted storeFrontId.
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
