package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.adapter.PageWidgetsQuery_ResponseAdapter
import com.lanvarel.android.sdk.graphql.adapter.PageWidgetsQuery_VariablesAdapter
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment
import com.lanvarel.android.sdk.graphql.selections.PageWidgetsQuerySelections

/**
 * Apollo query for one page of a storefront's widgets. storeFrontId, pageNumber and pageSize feed
 * the $storeFrontId, $pageNumber and $pageSize variables of the document; all three are non-null
 * there.
 */
data class PageWidgetsQuery(
  val storeFrontId: String,
  val pageNumber: Int,
  val pageSize: Int,
) : Query<PageWidgetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the three constructor properties as the variables JSON; the adapter must match the
   * variable names declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageWidgetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Response parsing goes through the generated Data adapter, so its fields must stay in step with
   * the selections in the document.
   */
  override fun adapter(): Adapter<Data> = PageWidgetsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query so the normalized cache can walk
   * PageWidgetsQuerySelections from the top.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.lanvarel.android.sdk.graphql.type.Query.type
  )
    .selections(selections = PageWidgetsQuerySelections.__root)
    .build()

  /**
   * storeFront is nullable because the server may return null for an unknown storeFrontId.
   */
  data class Data(
    val storeFront: StoreFront?,
  ) : Query.Data

  /**
   * BackgroundImage, BackgroundImage1 and BackgroundImage2 share one shape but stay separate
   * types, one per widget selection that asks for backgroundImage.
   */
  data class BackgroundImage(
    val imageUrl: String?,
    val alt: String?,
  )

  data class BackgroundImage1(
    val imageUrl: String?,
    val alt: String?,
  )

  data class BackgroundImage2(
    val imageUrl: String?,
    val alt: String?,
  )

  /**
   * hasMore tells whether more channels exist past the fixed first page of 35.
   */
  data class ChannelList(
    val hasMore: Boolean?,
    val items: List<Item4>?,
  )

  /**
   * __typename is kept so the fragment's type conditions can be resolved against the concrete
   * widget item.
   */
  data class Child(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment,
  )

  /**
   * queryId comes back with the reels page and is kept alongside it.
   */
  data class Collection(
    val queryId: String?,
    val reelsPage: ReelsPage?,
  )

  companion object {
    /**
     * Hash that identifies this operation's document, returned by id(); it must change whenever
     * OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "174a63ebd49151962f122ebf1f571f8d0fcce3e35a8bd859bd82665a963aecb2"

    /**
     * The text must stay identical to what produced OPERATION_ID; changing a field, alias or
     * spacing without regenerating the ID breaks servers that look up queries by hash. Nested
     * reels and channel lists are fixed at page 1 with 35 items, so only pagedWidgets follows
     * pageNumber and pageSize.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PageWidgets(\$storeFrontId: ID!, \$pageNumber: Int!, \$pageSize: Int!) { storeFront(id: \$storeFrontId) { id name description pagedWidgets(paging: { number: \$pageNumber size: \$pageSize } ) { hasMore items { __typename id ... on CollectionWidget { items { __typename ...CollectionDetailFragment } } ... on SpotlightCustomWidget { buttonText backgroundImage { imageUrl alt } detail { __typename ...SpotlightDetailFragment } } ... on SpotlightSingleWidget { buttonText backgroundImage { imageUrl alt } item { __typename ...SpotlightDetailFragment } detail { __typename ...SpotlightDetailFragment } } ... on SpotlightTripleWidget { buttonText backgroundImage { imageUrl alt } detail { __typename ...SpotlightDetailFragment } children { __typename ...SpotlightDetailFragment } } ... on ProductReelWidget { reel(paging: { number: 1 size: 35 } ) { id name productList { hasMore queryId items { productGroupId name genres type studios studioSubLabel releaseYear duration rating { name } description { shorterDesc: shorter longDesc: long } titleDetails { redboxTitleId mediumType } images { boxArtLarge stillFrameHome boxArtVertical } } } } } ... on FreeLiveTvReelWidget { freeLiveTvReel { name channelList(paging: { number: 1 size: 35 } ) { hasMore items { id name urlId source url images { guideLogo mono channelChangeLogo stylized } onNow { id title startTime endTime contentType rating description studio } } } } } ... on ResumeWatchingReelWidget { title availabilities resumeWatchingReel(paging: { number: 1 size: 35 } ) { items { entitlement { availability expirationDate purchaseType } product { productGroupId name type releaseYear duration studios studioSubLabel rating { name } images { stillFrameHome boxArtLarge boxArtVertical } titleDetails { redboxTitleId mediumType } } titleProgress { progress { progressPercentage progressSeconds progressModifiedDate } titleInfo { titleId productGroupId productGroupName productGroupType name episodeNumber seasonNumber description { shorterDesc: shorter longDesc: long } } } } } } ... on ReelWidget { title items { __typename ...ReelWidgetFragment } } ... on ReelCollectionWidget { collection { queryId reelsPage { reels { name id items { __typename ... on Product { productGroupId name genres type studios studioSubLabel releaseYear duration rating { name } description { shorterDesc: shorter longDesc: long } titleDetails { redboxTitleId mediumType } images { boxArtLarge stillFrameHome } } } } } } } ... on CarouselWidget { items { __typename ...SpotlightDetailFragment } } ... on WishlistReelWidget { title availabilities wishlistReel(paging: { number: 1 size: 35 } ) { items { id addedTime product { productGroupId name genres type studios studioSubLabel releaseYear duration rating { name } description { shorterDesc: shorter longDesc: long } titleDetails { redboxTitleId mediumType } images { boxArtLarge stillFrameHome } } } } } ... on PerksProgressWidget { id } } } } }  fragment CollectionDetailFragment on IWidgetItem { __typename id image { imageUrl } ... on ProductWidgetItem { product { productGroupId name titleDetails { redboxTitleId } } } ... on ProductReelWidgetItem { reel { id name } } ... on ProductReelsCollectionWidgetItem { collection { collectionId name } } ... on FreeLiveTvChannelWidgetItem { channel { channelId url images { mono channelChangeLogo stylized } onNow { id title startTime endTime contentType rating description studio } } } ... on FreeLiveTvReelWidgetItem { freeLiveTvReel { name } } ... on UrlWidgetItem { url } ... on StoreFrontWidgetItem { id } }  fragment SpotlightDetailFragment on IWidgetItem { __typename id buttonText image { imageUrl alt } ... on ProductWidgetItem { product { productGroupId name type studios studioSubLabel description { shortDesc: shorter } titleDetails { redboxTitleId mediumType } images { boxArtVertical boxArtLarge stillFrameHome } orderablePricingPlan { purchaseType } progress { progressSeconds } } } ... on ProductReelWidgetItem { reel { id name } } ... on ProductReelsCollectionWidgetItem { collection { collectionId name } } ... on FreeLiveTvChannelWidgetItem { channel { channelId url images { mono channelChangeLogo stylized } onNow { id title startTime endTime contentType rating description studio } } } ... on FreeLiveTvReelWidgetItem { freeLiveTvReel { name } } ... on UrlWidgetItem { url } ... on StoreFrontWidgetItem { id } }  fragment ReelWidgetFragment on IWidgetItem { __typename id image { imageUrl alt } ... on ProductWidgetItem { product { productGroupId name releaseYear duration studios studioSubLabel rating { name } description { shorterDesc: shorter longDesc: long } titleDetails { redboxTitleId mediumType } images { stillFrameHome } } } ... on ProductReelWidgetItem { reel { id name } focusMetadata { focusHeadline focusSubHeadline focusImage { imageUrl alt } } } ... on ProductReelsCollectionWidgetItem { collection { collectionId name } } ... on FreeLiveTvChannelWidgetItem { channel { channelId onNow { id title startTime endTime contentType rating description studio } url } } ... on FreeLiveTvReelWidgetItem { freeLiveTvReel { name } } ... on StoreFrontWidgetItem { id } }"

    const val OPERATION_NAME: String = "PageWidgets"
  }
}
