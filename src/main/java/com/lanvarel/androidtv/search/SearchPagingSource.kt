/*
 * Loads search results a page at a time for the Paging library and mirrors them into a shared
 * LiveData list. Each load asks the injected search manager for one page of digital items for the
 * query, turns the non-null items into cards, and returns them as a page whose next key exists
 * only while the server reports more. The first page replaces the LiveData list; later pages are
 * appended to it.
 */
package com.lanvarel.androidtv.search

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.type.MediumTypeGroupEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.search.SearchProductManager
import com.lanvarel.androidtv.presenter.data.OnDemandCardData

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchPagingSource(
    private val searchQuery: String?,
    private val searchResults: MutableLiveData<List<OnDemandCardData>>,
    private val pageSize: Int
) : PagingSource<Int, OnDemandCardData>(), KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so a matching definition must be registered
     * before load runs.
     */
    private val searchProductManager: SearchProductManager by inject()

    /**
     * Always returning 1 means a refresh reloads from the first page and resets the LiveData list
     * instead of resuming near the viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, OnDemandCardData>): Int? = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OnDemandCardData> {
        try {
            // The initial load carries no key, so it asks for page 1.
            val currentPage = params.key ?: 1
            // A null or empty query returns an empty page with no keys, so no request is made,
            // paging stops and the LiveData list keeps its old value.
            if (searchQuery.isNullOrEmpty()) {
                return LoadResult.Page(emptyList(), null, null)
            }

            when (val result = searchProductManager.searchProducts(
                keyword = searchQuery,
                pageNumber = currentPage,
                pageSize = pageSize,
                mediumTypeGroup = MediumTypeGroupEnum.DIGITAL,
                isTv = true
            )) {
                is Result.Success -> {
                    // For example, page 2 with hasMore true gives next key 3; a missing or false
                    // hasMore ends paging.
                    val next = if (result.data?.hasMore == true) currentPage + 1 else null
                    val newDataSet = ArrayList<OnDemandCardData>()
                    result.data?.let { data ->
                        data.items?.let { items ->
                            if (items.isNotEmpty()) {
                                // Null items are skipped, and position is the index within this
                                // page's list, so it counts from 0 again on each page.
                                for ((index, movie) in items.withIndex()) {
                                    movie?.let { movie ->
                                        newDataSet.add(
                                            OnDemandCardData(movie, pageName = "Search", position = index)
                                        )
                                    }
                                }
                            }
                        }

                        // Later pages extend the existing list, e.g. 50 cards from page 1 plus 30
                        // from page 2 leave 80; page 1 replaces it.
                        if (currentPage > 1) {
                            val combinedDataSet = ArrayList<OnDemandCardData>()
                            searchResults.value?.let { old -> combinedDataSet.addAll(old) }
                            combinedDataSet.addAll(newDataSet)
                            searchResults.value = combinedDataSet
                        } else {
                            searchResults.value = newDataSet
                        }

                        return LoadResult.Page(
                            data = newDataSet,
                            prevKey = null,
                            nextKey = next
                        )
                    }
                }
                is Result.Error -> {
                    // A missing error message falls back to fixed text.
                    return LoadResult.Error(
                        Fault(message = result.error.message ?: "Error loading search results")
                    )
                }
                else -> {}
            }
            // Reached when Success carries null data or the result is neither Success nor Error.
            return LoadResult.Error(Throwable("Cannot load search results."))
        } catch (e: Exception) {
            // Thrown exceptions become an error result, so the failure reaches the pager as an
            // error state instead of propagating.
            return LoadResult.Error(Fault(message = e.message))
        }
    }

}
