/*
 * Turns the widgets of one storefront page into Leanback rows for a paging list, loading one
 * numbered page of widgets at a time. Each load asks the injected reel manager for a page and
 * copies the result into a StoreFront. It then walks the widgets in order, choosing a presenter
 * and card data for each widget type and appending a ListRow with a running header id.
 * Resume-watching rows merge server progress with locally persisted AVOD progress, and a private
 * list helper sorts that progress and collapses repeats. A next key is produced while the server
 * reports more widgets.
 */
package com.lanvarel.androidtv.page.ondemand.reel

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.createPersistedProductProgressList
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.reel.ProductReel
import com.lanvarel.android.sdk.networking.model.graphql.widget.ProductProgress
import com.lanvarel.android.sdk.networking.model.graphql.widget.StoreFront
import com.lanvarel.android.sdk.networking.model.graphql.widget.Widget
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetType
import com.lanvarel.android.sdk.networking.reel.ReelManager
import com.lanvarel.android.sdk.player.AvodProgressPersistManager
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.androidtv.presenter.CarrouselPresenter
import com.lanvarel.androidtv.presenter.LiveTvCardPresenter
import com.lanvarel.androidtv.presenter.OnDemandCardPresenter
import com.lanvarel.androidtv.presenter.PerksWidgetPresenter
import com.lanvarel.androidtv.presenter.ReelWidgetCardPresenter
import com.lanvarel.androidtv.presenter.ResumeWatchingPresenter
import com.lanvarel.androidtv.presenter.SpotlightCustomWidgetPresenter
import com.lanvarel.androidtv.presenter.SpotlightSingleWidgetPresenter
import com.lanvarel.androidtv.presenter.SpotlightTripleWidgetPresenter
import com.lanvarel.androidtv.presenter.data.LiveTvCardData
import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import com.lanvarel.androidtv.presenter.data.ResumeWatchingCardData
import com.lanvarel.androidtv.presenter.data.WidgetItemCardData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Page keys are 1-based page numbers, and only forward keys are produced, so the list grows by
 * appending. useCache and expireTimeoutInMinutes are passed unchanged to the reel manager's cache
 * options. widgetsPageSize sets how many widgets one load asks for, not how many rows come back: a
 * reel collection can yield several rows, and an empty reel yields none.
 */
@Suppress("ReturnCount")
class PageWidgetsPagingSource(
    private val storeFrontId: String,
    private val useCache: Boolean = false,
    private val expireTimeoutInMinutes: Long = 240,
    private val widgetsPageSize: Int = 10,
) : PagingSource<Int, ListRow>(), KoinComponent {

    /**
     * Length limits for product reels and reel collections. A reel with at least 35 items is cut
     * to its first 25 items and gets a see-more card at tile position 25. A reel with 34 or fewer
     * items is shown in full with no extra card.
     */
    companion object {
        private const val MAX_ITEMS_PER_REEL_WITHOUT_SEE_MORE_CARD = 35
        private const val MAX_ITEMS_PER_REEL_WITH_SEE_MORE_CARD = 25
    }

    /**
     * Injected through Koin; the inject delegate is lazy, so the instance is resolved on first use
     * inside load, not when the source is built.
     */
    private val reelManager: ReelManager by inject()

    /**
     * Supplies locally persisted AVOD progress titles, which are merged into or make up the
     * resume-watching rows.
     */
    private val avodProgressPersistManager: AvodProgressPersistManager by inject()
    /**
     * Only hasAccount is read here, to choose between the server's resume-watching list and the
     * local-only one.
     */
    private val sdkPreferencesManager: SdkPreferencesManager by inject()

    /**
     * Ignores the saved paging state, so any refresh restarts from page 1 rather than near the
     * current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, ListRow>): Int? = 1

    /**
     * Fetches one page of widgets and maps each one to zero or more rows. A missing key means the
     * first page. A non-success result and any thrown exception both end as LoadResult.Error, so
     * one widget that fails to map fails the whole page instead of being skipped.
     */
    @Suppress("LongMethod")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListRow> {
        // Row counter shared by every branch below. Each branch reads rowId as the reel_position
        // or row position of its cards before using rowId++ for the header id, so the cards and
        // their header agree. The counter starts at 0 on each load, so numbering restarts for
        // every page.
        var rowId = 0L
        val rows = mutableListOf<ListRow>()
        try {
            // A null key only occurs on the initial load or a refresh; after that, keys come from
            // nextKey below.
            val page = params.key ?: 1
            val storeFrontResult =
                reelManager.getPageWidgetsById(
                    cmsPageId = storeFrontId,
                    useCache = useCache,
                    cacheTimeoutInMinutes = expireTimeoutInMinutes,
                    page = page,
                    pageSize = widgetsPageSize,
                )

            // Any non-success result is reported with the error's message. A fixed text is used
            // when there is no error or the error has no message.
            if (storeFrontResult !is Result.Success) {
                val errorMessage = storeFrontResult.errorOrNull?.message ?: "Error fetching page widget reels"
                return LoadResult.Error(
                    Fault(message = errorMessage),
                )
            }
            // Copies the result data into a StoreFront by writing it to JSON and reading it back,
            // so values carry over only by matching JSON field names. A new Gson instance is built
            // for each load.
            val gson = Gson()
            val json = gson.toJson(storeFrontResult.data)
            val storeFront = gson.fromJson(json, StoreFront::class.java)
            // Null widgets are dropped. A null pagedWidgets or item list gives an empty page, and
            // since hasMore is then not true, that page is also the last one.
            storeFront.pagedWidgets?.items?.filterNotNull()?.forEach { widget ->
                widget.cmsPageId = storeFrontId
                when (widget.type) {
                    // Carousel, spotlight and perks rows each hold a single item, the widget
                    // itself, under an empty header name, so their presenters render from the
                    // whole widget.
                    WidgetType.CarouselWidget -> {
                        val listRowAdapter = ArrayObjectAdapter(CarrouselPresenter())
                        listRowAdapter.add(widget)
                        rows += ListRow(HeaderItem(rowId++, ""), listRowAdapter)
                    }
                    WidgetType.SpotlightCustomWidget -> {
                        val listRowAdapter = ArrayObjectAdapter(SpotlightCustomWidgetPresenter())
                        listRowAdapter.add(widget)
                        rows += ListRow(HeaderItem(rowId++, ""), listRowAdapter)
                    }
                    WidgetType.SpotlightSingleWidget -> {
                        val listRowAdapter = ArrayObjectAdapter(SpotlightSingleWidgetPresenter())
                        listRowAdapter.add(widget)
                        rows += ListRow(HeaderItem(rowId++, ""), listRowAdapter)
                    }
                    WidgetType.SpotlightTripleWidget -> {
                        val listRowAdapter = ArrayObjectAdapter(SpotlightTripleWidgetPresenter())
                        listRowAdapter.add(widget)
                        rows += ListRow(HeaderItem(rowId++, ""), listRowAdapter)
                    }
                    WidgetType.ProductReelWidget ->
                        widget.onProductReelWidget?.let { reelWidget ->
                            if (reelWidget.reel?.productList?.items?.isNotEmpty() == true) {
                                val reelRowCardsAdapter: ArrayObjectAdapter
                                var items = reelWidget.reel?.productList?.items
                                // lastIndex holds the item count, not the last index. For example,
                                // 35 items make showSeeMoreCard true, and subList then keeps
                                // indexes 0 to 24.
                                val lastIndex = (items?.size ?: 0)
                                // Long reels are cut down and end with a "see more" card
                                val showSeeMoreCard = lastIndex >= MAX_ITEMS_PER_REEL_WITHOUT_SEE_MORE_CARD
                                // subList returns a view over the server list, not a copy.
                                if (showSeeMoreCard) items = items?.subList(0, MAX_ITEMS_PER_REEL_WITH_SEE_MORE_CARD)

                                // Each product card records the reel, its query id and a click
                                // event. The event's reel_position is the row id this row is about
                                // to take, and its tile_position is the card's index.
                                var reelRowCards =
                                    items.orEmpty().mapIndexed { index, product ->
                                        OnDemandCardData(
                                            product = product,
                                            reel = reelWidget.reel,
                                            queryId = reelWidget.reel?.productList?.queryId,
                                            event =
                                            AnalyticsEventsEnum.ClickEvent(
                                                target = "widget_collection",
                                                subtarget = "widget_item",
                                                reel = widget.id,
                                                collection = widget.cmsPageId,
                                                reel_position = rowId.toInt(),
                                                tile_position = index,
                                            ),
                                        )
                                    }
                                // The see-more card has no product and takes the tile position
                                // right after the last kept product, which is 25. For 40 items the
                                // row holds 25 product cards plus this one, 26 cards in all.
                                if (showSeeMoreCard) {
                                    reelRowCards =
                                        reelRowCards.plus(
                                            OnDemandCardData(
                                                reel = reelWidget.reel,
                                                queryId =
                                                reelWidget.reel?.productList?.queryId,
                                                event =
                                                AnalyticsEventsEnum.ClickEvent(
                                                    target = "widget_collection",
                                                    subtarget = "see_more",
                                                    reel = widget.id,
                                                    collection = widget.cmsPageId,
                                                    reel_position = rowId.toInt(),
                                                    tile_position = MAX_ITEMS_PER_REEL_WITH_SEE_MORE_CARD,
                                                ),
                                            ),
                                        )
                                }
                                // setItems with a null diff callback simply fills the new adapter
                                // with the card list, with no diffing.
                                reelRowCardsAdapter = ArrayObjectAdapter(OnDemandCardPresenter())
                                reelRowCardsAdapter.setItems(reelRowCards, null)
                                // The header shows the reel name, which may be null.
                                rows += ListRow(HeaderItem(rowId++, reelWidget.reel?.name), reelRowCardsAdapter)
                            }
                        }
                    // The adapter and card list are built up front but are only used when the reel
                    // has at least one channel.
                    WidgetType.FreeLiveTvReelWidget -> {
                        val reelRowCards = mutableListOf<LiveTvCardData>()
                        val reelRowCardsAdapter = ArrayObjectAdapter(LiveTvCardPresenter())
                        // This is plain let, not ?.let, so the block runs even when the reel is
                        // null; the channel count is then 0 and no row is added.
                        widget.onFreeLiveTvReelWidget?.freeLiveTvReel.let { reelWidget ->
                            val reelRowItems = reelWidget?.channelList?.items?.size ?: 0
                            if (reelRowItems > 0) {
                                // Channels are read by index with getOrNull, so a null entry in
                                // the list becomes a card with a null channel instead of being
                                // skipped. Each card gets rowId as its row position, index as its
                                // tile position, and showSeeMore set to true.
                                for (index in 0 until reelRowItems) {
                                    val channel = reelWidget?.channelList?.items?.getOrNull(index)
                                    reelRowCards.add(
                                        LiveTvCardData(
                                            channel,
                                            rowId.toInt(),
                                            index,
                                            showSeeMore = true,
                                            reelName = reelWidget?.name,
                                            widgetId = widget.id,
                                            widgetType = widget.type.toString(),
                                            cmsPageId = widget.cmsPageId,
                                        ),
                                    )
                                }
                                // A trailing card with no channel is added after all the channels,
                                // so a reel of 3 channels yields 4 cards. It is built from the
                                // channel argument alone, leaving every other field at its
                                // default.
                                val seeMoreCard =
                                    LiveTvCardData(
                                        channel = null,
                                    )
                                reelRowCards += listOf(seeMoreCard)
                                reelRowCardsAdapter.setItems(reelRowCards, null)
                                rows += ListRow(HeaderItem(rowId++, reelWidget?.name), reelRowCardsAdapter)
                            }
                        }
                    }
                    WidgetType.ResumeWatchingReelWidget -> {
                        widget.onResumeWatchingReelWidget.let { reelWidget ->
                            // No availabilities listed means AVOD progress is shown too
                            val availabilities =
                                reelWidget?.availabilities?.let {
                                    // True when the list is empty or names AVOD. A null widget or
                                    // a null list falls through to the elvis and also gives true,
                                    // so local AVOD progress is left out only when the list is
                                    // non-empty and lacks AVOD.
                                    it.isEmpty() || it.contains(
                                        StreamAvailabilityType.AVOD,
                                    )
                                } ?: true
                            // A signed-in user gets the server's resume list, topped up with local
                            // AVOD progress when AVOD is allowed. Without an account, only local
                            // AVOD progress can be shown, under the resumeWatchingAvodTitle from
                            // FBConfig. A user with no account whose widget excludes AVOD gets no
                            // row.
                            if (sdkPreferencesManager.hasAccount()) {
                                val reelRowItems =
                                    reelWidget?.resumeWatchingReel?.items ?: emptyList()
                                val items: List<ProductProgress>
                                if (availabilities) {
                                    val persistedProgressTitles =
                                        avodProgressPersistManager.getAllPersistedProgressTitles()
                                    if (persistedProgressTitles.isNotEmpty()) {
                                        // Server title ids are compared as strings against each
                                        // persisted titleId's toString, so a persisted title
                                        // already on the server list is dropped. With server ids
                                        // "12" and persisted ids 12 and 15, only 15 is added.
                                        val titleIds = reelRowItems.map { it.titleProgress?.titleInfo?.titleId }
                                        val filteredTitles =
                                            persistedProgressTitles.filterNot {
                                                titleIds.contains(
                                                    it.titleId.toString(),
                                                )
                                            }
                                        val persistedProducts =
                                            filteredTitles.createPersistedProductProgressList()
                                        // Server items come first, but
                                        // createUniqueProductByGroupIdList re-sorts the whole list
                                        // by modified date before it is shown.
                                        items =
                                            if (persistedProducts.isNotEmpty()) {
                                                reelRowItems + persistedProducts
                                            } else {
                                                reelRowItems
                                            }
                                    } else {
                                        items = reelRowItems
                                    }
                                } else {
                                    items = reelRowItems
                                }
                                // An empty list adds no row. The header and the cards' reel name
                                // both use the widget's title.
                                if (items.isNotEmpty()) {
                                    rows +=
                                        ListRow(
                                            HeaderItem(rowId++, reelWidget?.title),
                                            createResumeWatchingRowAdapter(
                                                productProgressList = items.createUniqueProductByGroupIdList(),
                                                reelName = reelWidget?.title,
                                                widget = widget,
                                            ),
                                        )
                                }
                            } else if (availabilities) {
                                // With no account the row comes entirely from persisted AVOD
                                // progress, deduplicated the same way as the signed-in list.
                                val avodProductProgressList =
                                    avodProgressPersistManager.getAllPersistedProgressTitles().createPersistedProductProgressList()
                                if (avodProductProgressList.isNotEmpty()) {
                                    rows +=
                                        ListRow(
                                            HeaderItem(rowId++, FBConfig.values().resumeWatchingAvodTitle),
                                            createResumeWatchingRowAdapter(
                                                productProgressList = avodProductProgressList.createUniqueProductByGroupIdList(),
                                                reelName = FBConfig.values().resumeWatchingAvodTitle,
                                                widget = widget,
                                            ),
                                        )
                                }
                            }
                        }
                    }
                    // Every non-empty reel in the collection becomes its own row and takes the
                    // next row id. The events of all these rows use the collection widget's id as
                    // their reel value.
                    WidgetType.ReelCollectionWidget -> {
                        val reels =
                            widget
                                .onReelCollectionWidget
                                ?.collection
                                ?.reelsPage
                                ?.reels
                        // A null reel list adds no rows.
                        reels?.let {
                            reels.forEach { currentReel ->
                                currentReel?.items?.let { items ->
                                    if (items.isEmpty()) return@let
                                    var reelRowCards: List<OnDemandCardData?>
                                    var itemList = items
                                    // This is the same cut as for product reels: 35 or more items
                                    // become 25 cards plus a see-more card, for example 50 items
                                    // give 26 cards.
                                    val lastIndex = itemList.size
                                    val showSeeMoreCard =
                                        lastIndex >= MAX_ITEMS_PER_REEL_WITHOUT_SEE_MORE_CARD
                                    if (showSeeMoreCard) {
                                        itemList =
                                            itemList.subList(
                                                0,
                                                MAX_ITEMS_PER_REEL_WITH_SEE_MORE_CARD,
                                            )
                                    }
                                    // Items are converted with asProduct. Each card's reel is a
                                    // new ProductReel holding only this reel's id and name, and
                                    // the query id comes from the collection, so all its reels
                                    // share it.
                                    reelRowCards =
                                        itemList.mapIndexed { index, product ->
                                            OnDemandCardData(
                                                product = product.asProduct,
                                                reel =
                                                ProductReel(
                                                    id = currentReel.id,
                                                    name = currentReel.name,
                                                ),
                                                queryId =
                                                widget
                                                    .onReelCollectionWidget
                                                    ?.collection
                                                    ?.queryId,
                                                event =
                                                AnalyticsEventsEnum.ClickEvent(
                                                    target = "widget_collection",
                                                    subtarget = "widget_item",
                                                    reel = widget.id,
                                                    collection = widget.cmsPageId,
                                                    reel_position = rowId.toInt(),
                                                    tile_position = index,
                                                ),
                                            )
                                        }
                                    // As with product reels, the see-more card has no product and
                                    // sits at tile position 25.
                                    if (showSeeMoreCard) {
                                        reelRowCards =
                                            reelRowCards.plus(
                                                OnDemandCardData(
                                                    reel =
                                                    ProductReel(
                                                        id = currentReel.id,
                                                        name = currentReel.name,
                                                    ),
                                                    queryId =
                                                    widget
                                                        .onReelCollectionWidget
                                                        ?.collection
                                                        ?.queryId,
                                                    event =
                                                    AnalyticsEventsEnum.ClickEvent(
                                                        target = "widget_collection",
                                                        subtarget = "see_more",
                                                        reel = widget.id,
                                                        collection = widget.cmsPageId,
                                                        reel_position = rowId.toInt(),
                                                        tile_position = MAX_ITEMS_PER_REEL_WITH_SEE_MORE_CARD,
                                                    ),
                                                ),
                                            )
                                    }
                                    // The header name is the inner reel's name, not the collection
                                    // widget's title.
                                    val reelRowCardsAdapter =
                                        ArrayObjectAdapter(OnDemandCardPresenter())
                                    reelRowCardsAdapter.setItems(reelRowCards, null)
                                    rows +=
                                        ListRow(
                                            HeaderItem(rowId++, currentReel.name),
                                            reelRowCardsAdapter,
                                        )
                                }
                            }
                        }
                    }

                    // The reelWidgetFragment of each non-null item is collected, so a null
                    // fragment can still be collected here.
                    WidgetType.ReelWidget -> {
                        val reelCardItems = mutableListOf<WidgetItem?>()

                        widget.onReelWidget?.let { reel ->
                            reel.items?.filterNotNull()?.forEach { item ->
                                reelCardItems.add(item.reelWidgetFragment)
                            }
                        }

                        if (reelCardItems.isNotEmpty()) {
                            val reelItemsAdapter = ArrayObjectAdapter(ReelWidgetCardPresenter())
                            // Null fragments are removed before mapping, so tile_position counts
                            // only the kept items. This row has no length cap and no see-more
                            // card.
                            reelItemsAdapter.setItems(
                                reelCardItems.filterNotNull().mapIndexed { index, item ->
                                    WidgetItemCardData(
                                        widgetItem = item,
                                        event =
                                        AnalyticsEventsEnum.ClickEvent(
                                            target = "widget_collection",
                                            subtarget = "widget_item",
                                            reel = widget.id,
                                            collection = widget.cmsPageId,
                                            reel_position = rowId.toInt(),
                                            tile_position = index,
                                        ),
                                    )
                                },
                                null,
                            )
                            // The header uses the reel widget's title, which may be null.
                            rows +=
                                ListRow(
                                    HeaderItem(rowId++, widget.onReelWidget?.title),
                                    reelItemsAdapter,
                                )
                        }
                    }

                    WidgetType.WishlistReelWidget -> {
                        // A null item list adds no row.
                        val wishlistItems =
                            widget
                                .onWishlistReelWidget
                                ?.wishlistReel
                                ?.items

                        wishlistItems?.let {
                            val reelCardItems = mutableListOf<Product>()

                            // Null items and items without a product are skipped, so tile
                            // positions count only the items that have products.
                            wishlistItems.forEach { item ->
                                item?.product?.let { item ->
                                    reelCardItems.add(item)
                                }
                            }

                            if (reelCardItems.isNotEmpty()) {
                                val cards = mutableListOf<OnDemandCardData>()
                                // Every wishlist card shares one ProductReel with a null id and
                                // the fixed name "WishlistReel".
                                val reel =
                                    ProductReel(
                                        id = null,
                                        name = "WishlistReel",
                                    )

                                // This row has no length cap and no see-more card, so every
                                // product gets a card.
                                for (index in reelCardItems.indices) {
                                    cards.add(
                                        OnDemandCardData(
                                            product = reelCardItems[index],
                                            reel = reel,
                                            queryId =
                                            widget
                                                .onReelCollectionWidget
                                                ?.collection
                                                ?.queryId,
                                            event =
                                            AnalyticsEventsEnum.ClickEvent(
                                                target = "widget_collection",
                                                subtarget = "widget_item",
                                                reel = widget.id,
                                                collection = widget.cmsPageId,
                                                reel_position = rowId.toInt(),
                                                tile_position = index,
                                            ),
                                        ),
                                    )
                                }

                                val reelRowCardsAdapter = ArrayObjectAdapter(OnDemandCardPresenter())
                                reelRowCardsAdapter.setItems(cards, null)
                                // A null title gives an empty header name.
                                rows +=
                                    ListRow(
                                        HeaderItem(rowId++, widget.onWishlistReelWidget?.title ?: ""),
                                        reelRowCardsAdapter,
                                    )
                            }
                        }
                    }
                    WidgetType.PerksProgressWidget -> {
                        val listRowAdapter = ArrayObjectAdapter(PerksWidgetPresenter())
                        listRowAdapter.add(widget)
                        rows += ListRow(HeaderItem(rowId++, ""), listRowAdapter)
                    }
                    else -> {}
                }
            }
            // Only hasMore == true yields a next key; false or null ends paging after this page.
            val nextKey =
                if (storeFront.pagedWidgets?.hasMore == true) {
                    page + 1
                } else {
                    null
                }
            // prevKey is always null, so nothing is ever loaded before the first page loaded.
            return LoadResult.Page(rows, null, nextKey)
        } catch (e: Exception) {
            // Any exception thrown while fetching, parsing JSON or building rows becomes an error
            // result for this page, and rows built so far are discarded.
            return LoadResult.Error(e)
        }
    }

    /**
     * Wraps each progress entry in a ResumeWatchingCardData for a ResumeWatchingPresenter row.
     * itemPosition is the entry's index in the given list, which is the order the row shows it in.
     * Both callers pass a list already sorted and deduplicated by
     * createUniqueProductByGroupIdList, and every card carries the widget's id, type and
     * cmsPageId.
     */
    private fun createResumeWatchingRowAdapter(
        productProgressList: List<ProductProgress>,
        reelName: String?,
        widget: Widget,
    ): ArrayObjectAdapter =
        ArrayObjectAdapter(ResumeWatchingPresenter()).apply {
            setItems(
                productProgressList.filterNotNull().mapIndexed { index, progressData ->
                    ResumeWatchingCardData(
                        productProgress = progressData,
                        reelName = reelName,
                        itemPosition = index,
                        widgetId = widget.id,
                        widgetType = widget.type,
                        cmsPageId = widget.cmsPageId,
                    )
                },
                null,
            )
        }

    // Newest progress first; consecutive entries of the same product group are collapsed
    private fun List<ProductProgress>.createUniqueProductByGroupIdList() =
        sortedByDescending { it.titleProgress?.progress?.progressModifiedDate }
            .fold(mutableListOf<ProductProgress>()) { acc, each ->
                val productGroupId = each.product?.productGroupId
                // On the first item acc is empty, so this is null. A product with a null
                // productGroupId is always kept, since it cannot be matched to a group.
                val lastProductGroupId = acc.lastOrNull()?.product?.productGroupId

                // Only adjacent repeats are removed. After sorting, groups A, A, B, A become A, B,
                // A, because the last A is compared only with the B before it. Entries with a null
                // modified date sort last in the descending order.
                if (productGroupId == null || productGroupId != lastProductGroupId) {
                    acc.add(each)
                }

                // The same mutable list is returned at each step, so the fold builds one list in
                // place.
                acc
            }
}
