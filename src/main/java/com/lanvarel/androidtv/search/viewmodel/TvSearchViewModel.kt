/*
 * Holds the search query and exposes paged results as a cached flow, plus a LiveData mirror of all
 * loaded cards and a refresh flag. search records the query and raises the flag; the paging source
 * factory reads the query only when a new source is created, so a new query takes effect once the
 * paging data is refreshed.
 */
package com.lanvarel.androidtv.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import com.lanvarel.androidtv.search.SearchPagingSource

import kotlinx.coroutines.flow.Flow

class TvSearchViewModel : ViewModel() {
    var searchQuery: String? = null
    private val _searchResults = MutableLiveData<List<OnDemandCardData>>()
    private val _refreshSearchResults = MutableLiveData<Boolean>()

    companion object {
        // Used both as the pager's page size and as the page size sent with each request.
        private const val PAGE_SIZE = 50
    }

    /**
     * cachedIn keeps loaded pages alive in viewModelScope so a new collector reuses them;
     * prefetchDistance 10 requests the next page when within 10 items of the loaded end.
     */
    val flow: Flow<PagingData<OnDemandCardData>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = 10
        ),
        pagingSourceFactory = {
            SearchPagingSource(
                searchQuery = searchQuery,
                searchResults = _searchResults,
                pageSize = PAGE_SIZE
            )
        }
    ).flow.cachedIn(viewModelScope)

    val observableSearchResults: LiveData<List<OnDemandCardData>>
        get() = _searchResults

    val observableRefreshSearchResults: LiveData<Boolean>
        get() = _refreshSearchResults

    fun search(query: String?) {
        searchQuery = query
        _refreshSearchResults.value = true
    }

    /**
     * Sets the flag back to false so a later observer does not see a pending refresh.
     */
    fun clearRefreshSearchResults() {
        _refreshSearchResults.value = false
    }

}
