/*
 * Defines a GraphQL query that fetches one page of a store front's widgets, along with the Kotlin
 * classes its response is parsed into. A caller builds PageWidgetsQuery from a store front id and
 * paging values and hands it to an Apollo client. The client writes the three variables through
 * PageWidgetsQuery_VariablesAdapter and reads the JSON reply through
 * PageWidgetsQuery_ResponseAdapter into a Data tree. That tree runs from Data to StoreFront to
 * PagedWidgets to Item, and each Item holds one nullable field per widget type, which in turn
 * nests reels, products and fragment-backed entries. The class holds no mutable state, and
 * rootField gives Apollo the same selection tree as the response adapter.
 */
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
import com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment
import com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import java.util.Date

/**
 * pageNumber and pageSize only fill the outer pagedWidgets paging. The nested product reel,
 * channel list, resume-watching reel and wishlist reel are fixed in the document at page 1 with
 * size 35, so changing these values never pages those inner lists. As a data class, two queries
 * with equal arguments compare equal.
 */
data class PageWidgetsQuery(
  val storeFrontId: String,
  val pageNumber: Int,
  val pageSize: Int,
) : Query<PageWidgetsQuery.Data> {
  /**
   * OPERATION_ID can be sent in place of the document text when persisted queries are used, so it
   * has to match what the server has registered for this document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the same name that OPERATION_DOCUMENT declares after the query keyword.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * The document declares all three variables non-null (ID!, Int!, Int!), and the non-nullable
   * Kotlin properties match that, so every request carries all three.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageWidgetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object; the client uses it to turn
   * the response's data field into Data.
   */
  override fun adapter(): Adapter<Data> = PageWidgetsQuery_ResponseAdapter.Data.obj()

  /**
   * Exposes the same selection tree that the response adapter follows; Apollo's normalized cache
   * walks it, so these selections must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.lanvarel.android.sdk.graphql.type.Query.type
  )
    .selections(selections = PageWidgetsQuerySelections.__root)
    .build()

  /**
   * storeFront is nullable, so a null store front in the reply yields Data with null here; callers
   * check it before reading pagedWidgets.
   */
  data class Data(
    val storeFront: StoreFront?,
  ) : Query.Data

  /**
   * Each selection site in the document gets its own class: BackgroundImage belongs to
   * OnSpotlightCustomWidget, BackgroundImage1 to OnSpotlightSingleWidget and BackgroundImage2 to
   * OnSpotlightTripleWidget. They have equal fields but are distinct types, so shared handling
   * needs a mapping from each one.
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
   * This is the channel page of a free live TV reel. The document always requests page 1 with size
   * 35, and hasMore is the server's flag for channels past that page.
   */
  data class ChannelList(
    val hasMore: Boolean?,
    val items: List<Item4?>?,
  )

  /**
   * Child, Detail, Detail1, Detail2, Item2 and Item8 each pair __typename with a
   * SpotlightDetailFragment parsed from the same response object. The product, reel, channel or
   * URL data lives inside the fragment.
   */
  data class Child(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment,
  )

  /**
   * reelsPage is requested without paging arguments, unlike the other nested reels in the
   * document.
   */
  data class Collection(
    val queryId: String?,
    val reelsPage: ReelsPage?,
  )

  /**
   * availability is the only non-nullable field here, so every entitlement in the reply must carry
   * it. expirationDate is a custom scalar decoded by the adapter that the client supplies through
   * CustomScalarAdapters.
   */
  data class Entitlement(
    val availability: StreamAvailabilityType,
    val expirationDate: Date?,
    val purchaseType: PurchaseTypeEnum?,
  )

  /**
   * Images (Item3) and Images2 (Product) ask for boxArtVertical, while Images3 (OnProduct) and
   * Images4 (Product1) only have boxArtLarge and stillFrameHome.
   */
  data class Images(
    val boxArtLarge: String?,
    val stillFrameHome: String?,
    val boxArtVertical: String?,
  )

  /**
   * The document aliases the server's shorter and long fields as shorterDesc and longDesc, which
   * is why every Description class uses those names. Description goes with Item3, Description1
   * with TitleInfo, Description2 with OnProduct and Description3 with Product1.
   */
  data class Description(
    val shorterDesc: String?,
    val longDesc: String?,
  )

  data class Description1(
    val shorterDesc: String?,
    val longDesc: String?,
  )

  data class Description2(
    val shorterDesc: String?,
    val longDesc: String?,
  )

  data class Description3(
    val shorterDesc: String?,
    val longDesc: String?,
  )

  data class Detail(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment,
  )

  data class Detail1(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment,
  )

  data class Detail2(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment,
  )

  /**
   * Pairs the free live TV reel name with its first page of channels.
   */
  data class FreeLiveTvReel(
    val name: String?,
    val channelList: ChannelList?,
  )

  /**
   * All four logo variants are optional strings, so a channel can arrive with any subset of them.
   */
  data class Images1(
    val guideLogo: String?,
    val mono: String?,
    val channelChangeLogo: String?,
    val stylized: String?,
  )

  data class Images2(
    val stillFrameHome: String?,
    val boxArtLarge: String?,
    val boxArtVertical: String?
  )

  data class Images3(
    val boxArtLarge: String?,
    val stillFrameHome: String?
  )

  data class Images4(
    val boxArtLarge: String?,
    val stillFrameHome: String?
  )

  /**
   * Represents one widget on the page. __typename names the concrete widget type, and the adapter
   * fills only the on... field whose type condition matches it, leaving the rest null; id is read
   * for every type. For example, an item with __typename CarouselWidget gets onCarouselWidget set,
   * while the other eleven on... fields stay null.
   */
  data class Item(
    val __typename: String,
    val id: String?,
    val onCollectionWidget: OnCollectionWidget?,
    val onSpotlightCustomWidget: OnSpotlightCustomWidget?,
    val onSpotlightSingleWidget: OnSpotlightSingleWidget?,
    val onSpotlightTripleWidget: OnSpotlightTripleWidget?,
    val onProductReelWidget: OnProductReelWidget?,
    val onFreeLiveTvReelWidget: OnFreeLiveTvReelWidget?,
    val onResumeWatchingReelWidget: OnResumeWatchingReelWidget?,
    val onReelWidget: OnReelWidget?,
    val onReelCollectionWidget: OnReelCollectionWidget?,
    val onCarouselWidget: OnCarouselWidget?,
    val onWishlistReelWidget: OnWishlistReelWidget?,
    val onPerksProgressWidget: OnPerksProgressWidget?
  )

  data class Rating(
    val name: String?
  )

  /**
   * Item1 carries CollectionDetailFragment and Item6 carries ReelWidgetFragment; in both, the
   * whole object is parsed into the fragment alongside __typename.
   */
  data class Item1(
    val __typename: String,
    val collectionDetailFragment: CollectionDetailFragment
  )

  data class Item2(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment
  )

  /**
   * Holds a product from the first reel page of a ProductReelWidget.
   */
  data class Item3(
    val productGroupId: String?,
    val name: String?,
    val genres: List<String?>?,
    val type: ProductTypeEnum?,
    val studios: List<String?>?,
    val studioSubLabel: String?,
    val releaseYear: String?,
    val duration: String?,
    val rating: Rating?,
    val description: Description?,
    val titleDetails: List<TitleDetail?>?,
    val images: Images?
  )

  /**
   * id is an Int here, whereas OnNow.id is a String. onNow is nullable, so a channel without that
   * object still parses.
   */
  data class Item4(
    val id: Int?,
    val name: String?,
    val urlId: String?,
    val source: String?,
    val url: String?,
    val images: Images1?,
    val onNow: OnNow?
  )

  /**
   * Joins entitlement, a product summary and playback progress for one resume-watching entry; each
   * part can be null on its own.
   */
  data class Item5(
    val entitlement: Entitlement?,
    val product: Product?,
    val titleProgress: TitleProgress?
  )

  data class Item6(
    val __typename: String,
    val reelWidgetFragment: ReelWidgetFragment
  )

  /**
   * onProduct is filled only when __typename is Product, so other item types leave only their type
   * name.
   */
  data class Item7(
    val __typename: String,
    val onProduct: OnProduct?
  )

  // Nested data holders for the page widget and product shapes.
  data class Rating2(
    val name: String?
  )

  /**
   * Both the list and each of its entries can be null, so iteration needs null checks at both
   * levels.
   */
  data class OnCollectionWidget(
    val items: List<Item1?>?
  )

  data class Item8(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment
  )

  data class OnCarouselWidget(
    val items: List<Item8?>?
  )

  /**
   * addedTime is a custom scalar like the other Date fields and relies on the same client-side
   * adapter.
   */
  data class Item9(
    val id: String?,
    val addedTime: Date?,
    val product: Product1?
  )

  data class OnFreeLiveTvReelWidget(
    val freeLiveTvReel: FreeLiveTvReel?
  )

  /**
   * Every field is nullable, so arithmetic on startTime and endTime needs a null check first.
   */
  data class OnNow(
    val id: String?,
    val title: String?,
    val startTime: Long?,
    val endTime: Long?,
    val contentType: String?,
    val rating: String?,
    val description: String?,
    val studio: String?
  )

  /**
   * Has the same fields as Item3 and Product1 but is a distinct type, and its images (Images3)
   * lack boxArtVertical.
   */
  data class OnProduct(
    val productGroupId: String?,
    val name: String?,
    val genres: List<String?>?,
    val type: ProductTypeEnum?,
    val studios: List<String?>?,
    val studioSubLabel: String?,
    val releaseYear: String?,
    val duration: String?,
    val rating: Rating2?,
    val description: Description2?,
    val titleDetails: List<TitleDetail2?>?,
    val images: Images3?
  )

  /**
   * The document requests only the id for this widget type.
   */
  data class OnPerksProgressWidget(
    val id: String?
  )

  data class OnSpotlightCustomWidget(
    val buttonText: String?,
    val backgroundImage: BackgroundImage?,
    val detail: Detail?,
  )

  /**
   * item and detail come from separate response objects, and each is parsed through
   * SpotlightDetailFragment.
   */
  data class OnSpotlightSingleWidget(
    val buttonText: String?,
    val backgroundImage: BackgroundImage1?,
    val item: Item2?,
    val detail: Detail1?,
  )

  /**
   * children holds further spotlight entries, each a separate Child with its own fragment.
   */
  data class OnSpotlightTripleWidget(
    val buttonText: String?,
    val backgroundImage: BackgroundImage2?,
    val detail: Detail2?,
    val children: List<Child?>?,
  )

  /**
   * Items come through ReelWidgetFragment rather than through inline fields.
   */
  data class OnReelWidget(
    val title: String?,
    val items: List<Item6?>?,
  )

  data class OnProductReelWidget(
    val reel: Reel?,
  )

  data class OnReelCollectionWidget(
    val collection: Collection?,
  )

  /**
   * availabilities is read beside the reel at widget level, and both the list and its entries are
   * nullable.
   */
  data class OnWishlistReelWidget(
    val title: String?,
    val availabilities: List<StreamAvailabilityType?>?,
    val wishlistReel: WishlistReel?,
  )

  /**
   * The resume-watching reel under this widget is requested as page 1 with size 35, whatever
   * pageNumber and pageSize are.
   */
  data class OnResumeWatchingReelWidget(
    val title: String?,
    val availabilities: List<StreamAvailabilityType?>?,
    val resumeWatchingReel: ResumeWatchingReel?,
  )

  /**
   * Covers the page picked by pageNumber and pageSize. Because the query is immutable, a caller
   * fetches another page by building a new PageWidgetsQuery with a different pageNumber.
   */
  data class PagedWidgets(
    val hasMore: Boolean?,
    val items: List<Item?>?,
  )

  /**
   * Is the resume-watching product summary; unlike Item3, OnProduct and Product1, it has no genres
   * or description.
   */
  data class Product(
    val productGroupId: String?,
    val name: String?,
    val type: ProductTypeEnum?,
    val releaseYear: String?,
    val duration: String?,
    val studios: List<String?>?,
    val studioSubLabel: String?,
    val rating: Rating1?,
    val images: Images2?,
    val titleDetails: List<TitleDetail1?>?,
  )

  data class Rating1(
    val name: String?,
  )

  data class Product1(
    val productGroupId: String?,
    val name: String?,
    val genres: List<String?>?,
    val type: ProductTypeEnum?,
    val studios: List<String?>?,
    val studioSubLabel: String?,
    val releaseYear: String?,
    val duration: String?,
    val rating: Rating3?,
    val description: Description3?,
    val titleDetails: List<TitleDetail3?>?,
    val images: Images4?,
  )

  /**
   * progressPercentage and progressSeconds are separate nullable Ints, and neither is derived from
   * the other here.
   */
  data class Progress(
    val progressPercentage: Int?,
    val progressSeconds: Int?,
    val progressModifiedDate: Date?,
  )

  data class Rating3(
    val name: String?,
  )

  /**
   * hasMore is non-nullable here, unlike the other hasMore fields, so the response adapter needs
   * it present on every product list.
   */
  data class ProductList(
    val hasMore: Boolean,
    val queryId: String?,
    val items: List<Item3?>?,
  )

  /**
   * id, name and description sit beside pagedWidgets and come back with every page request.
   */
  public data class StoreFront(
    public val id: String?,
    public val name: String?,
    public val description: String?,
    public val pagedWidgets: PagedWidgets?,
  )

  /**
   * Holds the first reel page of a ProductReelWidget, with its products under productList.
   */
  public data class Reel(
    public val id: String?,
    public val name: String?,
    public val productList: ProductList?,
  )

  /**
   * TitleDetail through TitleDetail3 share the same fields and differ only in the product class
   * that holds them.
   */
  public data class TitleDetail(
    public val redboxTitleId: String?,
    public val mediumType: String?,
  )

  public data class TitleDetail1(
    public val redboxTitleId: String?,
    public val mediumType: String?,
  )

  public data class TitleDetail2(
    public val redboxTitleId: String?,
    public val mediumType: String?,
  )

  public data class ResumeWatchingReel(
    public val items: List<Item5?>?,
  )

  public data class TitleDetail3(
    public val redboxTitleId: String?,
    public val mediumType: String?,
  )

  /**
   * Represents a reel inside a collection's reelsPage; its items are Item7 entries that may or may
   * not be products.
   */
  public data class Reel1(
    public val name: String?,
    public val id: String?,
    public val items: List<Item7?>?,
  )

  public data class ReelsPage(
    public val reels: List<Reel1?>?,
  )

  /**
   * episodeNumber and seasonNumber are nullable Ints, and description uses the shorterDesc and
   * longDesc aliases.
   */
  public data class TitleInfo(
    public val titleId: String?,
    public val productGroupId: String?,
    public val productGroupName: String?,
    public val productGroupType: ProductTypeEnum?,
    public val name: String?,
    public val episodeNumber: Int?,
    public val seasonNumber: Int?,
    public val description: Description1?,
  )

  data class TitleProgress(
    val progress: Progress?,
    val titleInfo: TitleInfo?
  )

  data class WishlistReel(
    val items: List<Item9?>?
  )

  /**
   * Holds the constants returned by id(), document() and name(), so every instance reports the
   * same values regardless of its variables.
   */
  companion object {
    const val OPERATION_ID: String = "174a63ebd49151962f122ebf1f571f8d0fcce3e35a8bd859bd82665a963aecb2"

    // Being a getter, it returns the full literal on each call. Variables are written as escaped
    // dollar names so Kotlin does not treat them as string templates. The three fragment
    // definitions at the end are sent with the query because the widget selections spread them.
    val OPERATION_DOCUMENT: String
      get() = "query PageWidgets(\$storeFrontId: ID!, \$pageNumber: Int!, \$pageSize: Int!) { storeFront(id: \$storeFrontId) { id name description pagedWidgets(paging: { number: \$pageNumber size: \$pageSize } ) { hasMore items { __typename id ... on CollectionWidget { items { __typename ...CollectionDetailFragment } } ... on SpotlightCustomWidget { buttonText backgroundImage { imageUrl alt } detail { __typename ...SpotlightDetailFragment } } ... on SpotlightSingleWidget { buttonText backgroundImage { imageUrl alt } item { __typename ...SpotlightDetailFragment } detail { __typename ...SpotlightDetailFragment } } ... on SpotlightTripleWidget { buttonText backgroundImage { imageUrl alt } detail { __typename ...SpotlightDetailFragment } children { __typename ...SpotlightDetailFragment } } ... on ProductReelWidget { reel(paging: { number: 1 size: 35 } ) { id name productList { hasMore queryId items { productGroupId name genres type studios studioSubLabel releaseYear duration rating { name } description { shorterDesc: shorter longDesc: long } titleDetails { redboxTitleId mediumType } images { boxArtLarge stillFrameHome boxArtVertical } } } } } ... on FreeLiveTvReelWidget { freeLiveTvReel { name channelList(paging: { number: 1 size: 35 } ) { hasMore items { id name urlId source url images { guideLogo mono channelChangeLogo stylized } onNow { id title startTime endTime contentType rating description studio } } } } } ... on ResumeWatchingReelWidget { title availabilities resumeWatchingReel(paging: { number: 1 size: 35 } ) { items { entitlement { availability expirationDate purchaseType } product { productGroupId name type releaseYear duration studios studioSubLabel rating { name } images { stillFrameHome boxArtLarge boxArtVertical } titleDetails { redboxTitleId mediumType } } titleProgress { progress { progressPercentage progressSeconds progressModifiedDate } titleInfo { titleId productGroupId productGroupName productGroupType name episodeNumber seasonNumber description { shorterDesc: shorter longDesc: long } } } } } } ... on ReelWidget { title items { __typename ...ReelWidgetFragment } } ... on ReelCollectionWidget { collection { queryId reelsPage { reels { name id items { __typename ... on Product { productGroupId name genres type studios studioSubLabel releaseYear duration rating { name } description { shorterDesc: shorter longDesc: long } titleDetails { redboxTitleId mediumType } images { boxArtLarge stillFrameHome } } } } } } } ... on CarouselWidget { items { __typename ...SpotlightDetailFragment } } ... on WishlistReelWidget { title availabilities wishlistReel(paging: { number: 1 size: 35 } ) { items { id addedTime product { productGroupId name genres type studios studioSubLabel releaseYear duration rating { name } description { shorterDesc: shorter longDesc: long } titleDetails { redboxTitleId mediumType } images { boxArtLarge stillFrameHome } } } } } ... on PerksProgressWidget { id } } } } }  fragment CollectionDetailFragment on IWidgetItem { __typename id image { imageUrl } ... on ProductWidgetItem { product { productGroupId name titleDetails { redboxTitleId } } } ... on ProductReelWidgetItem { reel { id name } } ... on ProductReelsCollectionWidgetItem { collection { collectionId name } } ... on FreeLiveTvChannelWidgetItem { channel { channelId url images { mono channelChangeLogo stylized } onNow { id title startTime endTime contentType rating description studio } } } ... on FreeLiveTvReelWidgetItem { freeLiveTvReel { name } } ... on UrlWidgetItem { url } ... on StoreFrontWidgetItem { id } }  fragment SpotlightDetailFragment on IWidgetItem { __typename id buttonText image { imageUrl alt } ... on ProductWidgetItem { product { productGroupId name type studios studioSubLabel description { shortDesc: shorter } titleDetails { redboxTitleId mediumType } images { boxArtVertical boxArtLarge stillFrameHome } orderablePricingPlan { purchaseType } progress { progressSeconds } } } ... on ProductReelWidgetItem { reel { id name } } ... on ProductReelsCollectionWidgetItem { collection { collectionId name } } ... on FreeLiveTvChannelWidgetItem { channel { channelId url images { mono channelChangeLogo stylized } onNow { id title startTime endTime contentType rating description studio } } } ... on FreeLiveTvReelWidgetItem { freeLiveTvReel { name } } ... on UrlWidgetItem { url } ... on StoreFrontWidgetItem { id } }  fragment ReelWidgetFragment on IWidgetItem { __typename id image { imageUrl alt } ... on ProductWidgetItem { product { productGroupId name releaseYear duration studios studioSubLabel rating { name } description { shorterDesc: shorter longDesc: long } titleDetails { redboxTitleId mediumType } images { stillFrameHome } } } ... on ProductReelWidgetItem { reel { id name } focusMetadata { focusHeadline focusSubHeadline focusImage { imageUrl alt } } } ... on ProductReelsCollectionWidgetItem { collection { collectionId name } } ... on FreeLiveTvChannelWidgetItem { channel { channelId onNow { id title startTime endTime contentType rating description studio } url } } ... on FreeLiveTvReelWidgetItem { freeLiveTvReel { name } } ... on StoreFrontWidgetItem { id } }"

    // Must match the operation name declared inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "PageWidgets"
  }
}
