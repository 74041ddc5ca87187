/*
 * Defines a GraphQL query that fetches a reel collection, one page of its reels and the items in
 * each reel. The query's variables are written out through the variables adapter, and the JSON
 * reply is read through the response adapter into the nested data classes below. Each item can be
 * a live TV entry or a product. The isTv flag changes which product fields the server is asked
 * for.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.adapter.ReelCollectionWithLiveTvReelQuery_ResponseAdapter
import com.lanvarel.android.sdk.graphql.adapter.ReelCollectionWithLiveTvReelQuery_VariablesAdapter
import com.lanvarel.android.sdk.graphql.selections.ReelCollectionWithLiveTvReelQuerySelections
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

/**
 * collectionId and pageId default to Optional.Absent, so callers can leave them out. pageNumber,
 * pageSize and isTv must always be given, matching the non-null Int! and Boolean! types in the
 * document.
 */
data class ReelCollectionWithLiveTvReelQuery(
  val collectionId: Optional<String?> = Optional.Absent,
  val pageId: Optional<String?> = Optional.Absent,
  val pageNumber: Int,
  val pageSize: Int,
  val isTv: Boolean,
) : Query<ReelCollectionWithLiveTvReelQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The variables adapter writes this instance's properties as the JSON variables object sent with
   * the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReelCollectionWithLiveTvReelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      ReelCollectionWithLiveTvReelQuery_ResponseAdapter.Data.obj()

  /**
   * The root field takes its selection tree from the selections class, which must describe the
   * same shape as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = com.lanvarel.android.sdk.graphql.type.Query.type
    )
    .selections(ReelCollectionWithLiveTvReelQuerySelections.__root)
    .build()

  data class Data(
    val reelCollection: ReelCollection?,
  ) : Query.Data

  data class ReelCollection(
    val name: String?,
    val queryId: String?,
    val reelsPagev2: ReelsPagev2?,
  )

  data class ReelsPagev2(
    val nextPageId: String?,
    val reels: List<Reel?>?,
  )

  data class Reel(
    val id: String?,
    val name: String?,
    val items: List<Item?>?,
  )

  /**
   * Only __typename is non-null. onLiveTvReelItem is set for a LiveTvReelItem and onProduct for a
   * Product, and any other type leaves both null.
   */
  data class Item(
    val __typename: String,
    val onLiveTvReelItem: OnLiveTvReelItem?,
    val onProduct: OnProduct?,
  )

  data class OnLiveTvReelItem(
    val id: Int?,
    val name: String?,
    val urlId: String?,
    val images: Images?,
    val source: String?,
    val onNow: OnNow?,
    val url: String?,
  )

  data class Images(
    val mono: String?,
    val stylized: String?,
  )

  data class OnNow(
    val id: String?,
    val title: String?,
    val startTime: Long?,
    val endTime: Long?,
    val contentType: String?,
    val rating: String?,
    val description: String?,
    val studio: String?,
  )

  data class OnProduct(
    val releaseYear: String?,
    val duration: String?,
    val rating: Rating?,
    val description: Description?,
    val productGroupId: String?,
    val name: String?,
    val titleDetails: List<TitleDetail?>?,
    val images: Images1?,
    val genres: List<String?>?,
    val type: ProductTypeEnum?,
    val studios: List<String?>?,
    val studioSubLabel: String?,
  )

  data class Rating(
    val name: String?,
  )

  /**
   * shorterDesc and longDesc are aliases for the schema's shorter and long fields.
   */
  data class Description(
    val shorterDesc: String?,
    val longDesc: String?,
  )

  data class TitleDetail(
    val redboxTitleId: String?,
    val mediumType: String?,
    val isRedboxPlusEligible: Boolean?,
  )

  /**
   * boxArtLarge and stillFrameHome are requested only when isTv is true.
   */
  data class Images1(
    val boxArtVertical: String?,
    val boxArtLarge: String?,
    val stillFrameHome: String?,
  )

  companion object {
    // id() returns this value as the operation's identifier.
    const val OPERATION_ID: String =
        "86d5a6b164388c80d1b2bb38d61a5b10ebb24139392f4877646904de7276a82d"

    // ${'$'} puts a literal dollar sign in the text. The reel page is chosen by pageId, and
    // nextPageId comes back to request the following page. Items are paged by pageNumber and
    // pageSize, so pageNumber 2 with pageSize 20 asks for the second block of 20 items in every
    // reel.
    val OPERATION_DOCUMENT: String =
        "query ReelCollectionWithLiveTvReel(${'$'}collectionId: ID, ${'$'}pageId: ID, ${'$'}pageNumber: Int!, ${'$'}pageSize: Int!, ${'$'}isTv: Boolean!) { reelCollection(id: ${'$'}collectionId) { name queryId reelsPagev2(id: ${'$'}pageId) { nextPageId reels { id name items(paging: { number: ${'$'}pageNumber size: ${'$'}pageSize } ) { __typename ... on LiveTvReelItem { id name urlId images { mono stylized } source onNow { id title startTime endTime contentType rating description studio } url } ... on Product { releaseYear @include(if: ${'$'}isTv) duration @include(if: ${'$'}isTv) rating @include(if: ${'$'}isTv) { name } description @include(if: ${'$'}isTv) { shorterDesc: shorter longDesc: long } productGroupId name titleDetails { redboxTitleId mediumType isRedboxPlusEligible @skip(if: ${'$'}isTv) } images { boxArtVertical boxArtLarge @include(if: ${'$'}isTv) stillFrameHome @include(if: ${'$'}isTv) } genres type studios studioSubLabel @include(if: ${'$'}isTv) } } } } } }"

    const val OPERATION_NAME: String = "ReelCollectionWithLiveTvReel"
  }
}
