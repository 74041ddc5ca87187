/*
 * Loads a reel collection one page at a time for a Paging-driven TV browse screen and turns each
 * reel into a Leanback ListRow of cards. Each load asks ReelManager for one page, keyed by the
 * nextPageId of the page before it. It turns the reels into on-demand card rows and returns that
 * next id as the following key. For one collection id, a load can also fetch live TV EPG reels,
 * keep the configured channels and insert them as one extra row. The liveTvReelAdded flag is the
 * only state kept across loads, and failures come back as LoadResult.Error.
 */
package com.lanvarel.androidtv.page.ondemand.reel

import android.content.Context

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.livetv.LiveTvManager
import com.lanvarel.android.sdk.networking.model.graphql.reel.ProductReel
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollection
import com.lanvarel.android.sdk.networking.reel.ReelManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.LiveTvCardPresenter
import com.lanvarel.androidtv.presenter.OnDemandCardPresenter
import com.lanvarel.androidtv.presenter.data.LiveTvCardData
import com.lanvarel.androidtv.presenter.data.OnDemandCardData

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Keys are page ids from the backend; a null key asks for the first page. The fixed pageNumber and
 * pageSize are sent with every request, and only the key changes between loads.
 */
class ReelsPagingSource(
    private val collectionId: String,
    private val useCache: Boolean = false,
    private val expireTimeoutInMinutes: Long = 15,
    private val pageNumber: Int = 1,
    private val pageSize: Int = MAX_ITEMS_PER_REEL_WITHOUT_SEE_MORE_CARD,
) : PagingSource<String, ListRow>(), KoinComponent {
    /**
     * Both managers are resolved lazily through Koin on first use.
     */
    private val reelManager: ReelManager by inject()
    private val liveTvManager: LiveTvManager by inject()
    /**
     * Set only after live TV reels arrive with a non-null list, so a failed live TV fetch is tried
     * again on the next load of this instance.
     */
    private var liveTvReelAdded = false

    override fun getRefreshKey(state: PagingState<String, ListRow>): String? {
        // Every page returned below has a null prevKey, so this always yields null and a refresh
        // restarts from the first page.
        return state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ListRow> {
        return try {
            val rowResult = mutableListOf<ListRow>()
            var headerId = 0L
            var id = 0
            // Live TV cards gathered before the on-demand request, and turned into a row only if
            // that request succeeds.
            val rows = mutableListOf<LiveTvCardData>()

            // The live TV row is only added once, and only to the AVOD browse collection
            if (FBConfig.values()
                    .tv().isTvHomePageLiveTvReelEnabled && !liveTvReelAdded && collectionId == "OnDemand_TVApps_Browse_AVOD"
            ) {
                val result = liveTvManager.getLiveTvEPGReels(
                    LIVE_TV_REEL_ID
                )

                if (result is Result.Success) {
                    // A null data or reels list leaves the flag false and rows empty.
                    result.data?.reels?.let { reels ->
                        val list =
                            FBConfig.values().tv().tvHomePageChannelIds.toMutableList()

                        val context: Context? = GlobalContext.get().get()
                        val headerTitle = context?.getString(R.string.home_page_live_tv_header)
                        reels.forEach { reel ->
                            reel?.items?.forEach {
                                val channelId = it?.asLiveTvReelItem?.id
                                // Each configured channel is shown at most once
                                if (list.contains(channelId)) {
                                    rows.add(
                                        LiveTvCardData(
                                            it?.asLiveTvReelItem,
                                            FBConfig.values().tv().homePageLiveTvReelPosition,
                                            id++,
                                            headerTitle = headerTitle
                                        )
                                    )
                                    list.remove(channelId)
                                }
                            }
                        }
                        liveTvReelAdded = true
                    }
                }
            }

            // On the first load params.key is null, which is passed as pageId.
            when (val result =
                reelManager.getReelCollectionById(
                    collectionId = collectionId,
                    useCache = useCache,
                    expireTimeoutInMinutes = expireTimeoutInMinutes,
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    pageId = params.key
                )
            ) {
                is Result.Success -> {
                    val gson = Gson()
                    // The data is written to JSON and read back as ReelCollection, so the fields
                    // read below are matched by JSON name.
                    val jsonString = gson.toJson(result.data)
                    val collection = gson
                        .fromJson(
                            jsonString,
                            ReelCollection::class.java
                        )

                    collection.reelsPage?.reels?.filterNotNull()?.let { reelList ->
                        for (i in reelList.indices) {
                            reelList[i].items?.let {
                                // Reels with empty or null item lists produce no row and use no
                                // header id.
                                if (it.isNotEmpty()) {
                                    // Long reels are truncated and end with a "see more" card
                                    val displayAll =
                                        it.size < MAX_ITEMS_PER_REEL_WITHOUT_SEE_MORE_CARD
                                    // For example, 34 items show all 34 cards. With 35 or more,
                                    // the row shows 25 cards and a see-more card, 26 in all.
                                    val maxItemsToDisplayPerReel =
                                        if (displayAll) it.size else MAX_ITEMS_PER_REEL_WITH_SEE_MORE_CARD
                                    val itemList =
                                        ArrayList<OnDemandCardData>()
                                    val listRowAdapter =
                                        ArrayObjectAdapter(OnDemandCardPresenter())

                                    for (j in 0..<maxItemsToDisplayPerReel) {
                                        itemList.add(
                                            OnDemandCardData(
                                                it[j]?.asProduct,
                                                ProductReel(reelList[i].id, reelList[i].name),
                                                position = j
                                            )
                                        )
                                    }

                                    if (!displayAll) {
                                        itemList.add(
                                            OnDemandCardData(
                                                null,
                                                reel = ProductReel(reelList[i].id, reelList[i].name)
                                            )
                                        )

                                    }
                                    // Passing null as the diff callback replaces the contents
                                    // without computing a diff.
                                    listRowAdapter.setItems(itemList, null)
                                    rowResult.add(
                                        ListRow(
                                            HeaderItem(
                                                headerId++,
                                                reelList[i].name
                                            ), listRowAdapter
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Empty when the live TV step was skipped, failed, or matched no configured
                    // channel.
                    if (rows.isNotEmpty()) {
                        val listRowAdapter = ArrayObjectAdapter(LiveTvCardPresenter())
                        listRowAdapter.setItems(rows, null)

                        val context: Context? = GlobalContext.get().get()
                        // This title stays null when no Context is resolved. The same value was
                        // already stored in each LiveTvCardData.
                        val headerTitle = context?.getString(R.string.home_page_live_tv_header)

                        // The live TV row goes at the configured index when it lies inside the
                        // current rows; otherwise it goes after the last row. With no on-demand
                        // rows, it becomes the only row.
                        val newPosition =
                            if (FBConfig.values().tv().homePageLiveTvReelPosition < rowResult.size) {
                                // For example, with position 2 and five on-demand rows, the live
                                // TV row becomes the third row. With position 7 it is appended at
                                // index 5. A negative position makes add throw, and the catch
                                // turns that into an error result.
                                FBConfig.values().tv().homePageLiveTvReelPosition
                            } else {
                                rowResult.size
                            }
                        rowResult.add(
                            newPosition,
                            ListRow(HeaderItem(headerId++, headerTitle), listRowAdapter)
                        )
                    }

                    LoadResult.Page(
                        data = rowResult,
                        prevKey = null,
                        nextKey = collection.reelsPage?.nextPageId
                    )
                }

                is Result.Error -> {
                    LoadResult.Error(
                        Fault(
                            message = result.error.message
                                ?: "Error fetching reel collection"
                        )
                    )
                }

                else -> {
                    // Covers any other Result subtype, which carries no data for a page.
                    LoadResult.Error(Throwable("Cannot load collection reels."))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the requests, from the Gson conversion or from inserting the row are
            // returned as an error page, not rethrown.
            LoadResult.Error(e)
        }
    }

    companion object {
        const val LIVE_TV_REEL_ID = "livetv-collection-id"
        /**
         * Also the default pageSize. A reel needs fewer items than this to be shown in full.
         */
        private const val MAX_ITEMS_PER_REEL_WITHOUT_SEE_MORE_CARD = 35
        /**
         * How many items a truncated reel shows before its see-more card.
         */
        private const val MAX_ITEMS_PER_REEL_WITH_SEE_MORE_CARD = 25
    }
}
