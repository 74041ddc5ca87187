/*
 * Serializes the six variables of ProductDetailsQuery into a JSON object for the request; this
 * adapter only writes variables and never reads them back.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery
import com.lanvarel.android.sdk.graphql.type.adapter.ProductIdTypeEnum_ResponseAdapter

// Adapter for variables of com.lanvarel.android.sdk.graphql.ProductDetailsQuery
object ProductDetailsQuery_VariablesAdapter: Adapter<ProductDetailsQuery> {
  /**
   * Always throws IllegalStateException, since variables only ever pass through this adapter when
   * they are written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each variable is written under its name with a plain adapter and no nullable() wrapper, in the
   * order productId, idType, then the season and episode page numbers and sizes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductDetailsQuery) {
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("idType")
    ProductIdTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.idType)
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
