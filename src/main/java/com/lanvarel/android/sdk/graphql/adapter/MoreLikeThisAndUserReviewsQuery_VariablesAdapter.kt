/*
 * Writes the variables of MoreLikeThisAndUserReviewsQuery as JSON for the request; reading them
 * back is not supported. toJson writes, as name and value pairs, the product id and its id type, a
 * page number and page size for user reviews and for similar items, and the reviews flag.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery
import com.lanvarel.android.sdk.graphql.type.adapter.ProductIdTypeEnum_ResponseAdapter

object MoreLikeThisAndUserReviewsQuery_VariablesAdapter : Adapter<MoreLikeThisAndUserReviewsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoreLikeThisAndUserReviewsQuery {
    // Variables only flow outward, so any call to fromJson throws an IllegalStateException from
    // error().
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoreLikeThisAndUserReviewsQuery) {
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("idType")
    // The enum's own adapter writes idType. Like every variable here, it is written with a
    // non-null adapter, so all seven names are always sent.
    ProductIdTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.idType)
    writer.name("pageNumberUserReviews")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumberUserReviews)
    writer.name("pageSizeUserReviews")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSizeUserReviews)
    writer.name("pageNumberMoreLikeThis")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumberMoreLikeThis)
    writer.name("pageSizeMoreLikeThis")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSizeMoreLikeThis)
    writer.name("isReviewsEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isReviewsEnabled)
  }
}
