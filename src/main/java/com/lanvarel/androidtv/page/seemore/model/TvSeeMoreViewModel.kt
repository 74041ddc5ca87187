/*
 * Builds one Pager flow of cards for a reel and keeps it for the ViewModel's lifetime. A new
 * TvSeeMorePagingSource is created on each refresh, with the same page size of 40 that the config
 * uses. The flow is cached in viewModelScope, so later collectors reuse pages already loaded.
 */
package com.lanvarel.androidtv.page.seemore.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lanvarel.androidtv.page.seemore.TvSeeMorePagingSource
import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent

class TvSeeMoreViewModel : ViewModel(), KoinComponent {

    private var flow: Flow<PagingData<OnDemandCardData>>? = null

    /**
     * Only the first call's reelId is used, and later calls return the stored flow whatever id
     * they pass.
     */
    fun getSeeMoreFlow(reelId: String): Flow<PagingData<OnDemandCardData>> {
        if (flow == null) {
            flow = Pager(
                config = PagingConfig(
                    pageSize = PAGE_SIZE,
                    prefetchDistance = 15,
                ),
                pagingSourceFactory = {
                    TvSeeMorePagingSource(
                        reelId,
                        pageSize = PAGE_SIZE
                    )
                }
            ).flow.cachedIn(viewModelScope)
        }
        return flow!!
    }

    companion object {
        private const val PAGE_SIZE = 40
    }
}
