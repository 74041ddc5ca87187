/*
 * Loads a reel's products for the paging library, one page per request, keyed by a page number
 * starting at 1. Each load asks the injected reel manager for that page and turns the response
 * into a Page of cards, or into an Error. Paging only moves forward: prevKey is always null, and
 * nextKey is set only while the response reports more items.
 */
package com.lanvarel.androidtv.page.seemore

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.reel.ReelManager
import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TvSeeMorePagingSource(
    private val reelId: String,
    private val useCache: Boolean = true,
    private val expireTimeoutInMinutes: Long = 15,
    private val pageSize: Int = 40
) : PagingSource<Int, OnDemandCardData>(), KoinComponent {

    private val reelManager: ReelManager by inject()

    /**
     * Every refresh restarts from page 1, not from near the last visible item.
     */
    override fun getRefreshKey(state: PagingState<Int, OnDemandCardData>): Int? = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OnDemandCardData> {
        return try {
            // The first load has no key, so it asks for page 1.
            val page = params.key ?: 1

            when (val result = reelManager.getReelById(
                reelId,
                useCache,
                expireTimeoutInMinutes,
                page,
                pageSize,
                true
            )) {
                is Result.Success -> {
                    val response = result.data
                    val hasMorePages = response?.productList?.hasMore == true
                    // For example, page 3 with hasMore true gives nextKey 4, while a null response
                    // or a missing flag gives null and ends paging.
                    val nextKey = when (hasMorePages) {
                        true -> page + 1
                        else -> null
                    }
                    val productList = response?.productList?.items?.filterNotNull()
                    // rankPosition is the index within this page only, so each page numbers its
                    // cards from 0.
                    LoadResult.Page(
                        data = productList.orEmpty().mapIndexed { index, product ->
                            OnDemandCardData(product = product, rankPosition = index)
                        },
                        prevKey = null,
                        nextKey = nextKey
                    )
                }

                is Result.Error -> {
                    LoadResult.Error(
                        Fault(message = result.error.message ?: "Error fetching reel by id.")
                    )
                }

                else -> {
                    LoadResult.Error(Throwable("Cannot load reel by id."))
                }
            }
        } catch (ex: Exception) {
            // Exceptions thrown during the request or the mapping are returned as a load error and
            // do not propagate.
            LoadResult.Error(throwable = Fault(message = ex.message))
        }
    }
}
