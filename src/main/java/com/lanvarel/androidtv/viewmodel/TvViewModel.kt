/*
 * Holds the main screen's data for observers. Repository callbacks and the perks coroutine write
 * into private MutableLiveData, and views read it through the read-only LiveData getters.
 * On-demand pages and collection widgets are paging flows built once per id, cached in
 * viewModelScope and kept in maps, so a returning page reuses the same flow. liveTvCollectionId
 * must be set before loadLiveTvReels, which reads it. clearDataOnSignOut empties the account data
 * and both flow maps, so the next request for any id builds a fresh pager.
 */
package com.lanvarel.androidtv.viewmodel

import androidx.leanback.widget.ListRow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.networking.model.graphql.Locker
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvReelCollection
import com.lanvarel.android.sdk.networking.model.graphql.myperks.PerksInfo
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollections
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem
import com.lanvarel.android.sdk.networking.myperks.MyPerksManager
import com.lanvarel.androidtv.ReelCollectionsData
import com.lanvarel.androidtv.TvMainFragment
import com.lanvarel.androidtv.page.ondemand.collectionwidget.CollectionWidgetPagingSource
import com.lanvarel.androidtv.page.ondemand.reel.PageWidgetsPagingSource
import com.lanvarel.androidtv.presenter.data.LiveTvCardData
import com.lanvarel.androidtv.repository.RepositoryCallback
import com.lanvarel.androidtv.repository.TvRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Activity-scoped state of the main screen: the menu rows from remote config, the paged
 * on-demand pages, the locker, the live TV reels and the perks info.
 */
class TvViewModel : ViewModel(), KoinComponent {
    /**
     * Both dependencies are resolved lazily from Koin through KoinComponent on their first use.
     */
    private val tvRepository: TvRepository by inject()
    private val myPerksManager: MyPerksManager by inject()

    /**
     * Null when the request failed or the repository answered with null.
     */
    private val reelCollections = MutableLiveData<List<ReelCollectionsData>?>()
    val observableReelCollections: LiveData<List<ReelCollectionsData>?> get() = reelCollections

    private val lockerItems = MutableLiveData<Locker?>()
    val observableLockerItems: LiveData<Locker?> get() = lockerItems
    /**
     * Failures go to separate LiveData, so a failed reload leaves the last good locker in place
     * for its observers.
     */
    private val lockerItemsFailed = MutableLiveData<Throwable>()
    val observableLockerItemsFailed: LiveData<Throwable> get() = lockerItemsFailed

    private val liveTvReels = MutableLiveData<LiveTvReelCollection>()
    val observableLiveTvReels: LiveData<LiveTvReelCollection> get() = liveTvReels
    private val liveTvReelsFailed = MutableLiveData<Throwable>()
    val observableLiveTvReelsFailed: LiveData<Throwable> get() = liveTvReelsFailed

    private val myPerksInfo = MutableLiveData<PerksInfo?>()

    /**
     * Read by loadLiveTvReels at call time, so it has to be assigned before that call.
     */
    var liveTvCollectionId: String = ""
    var liveTvCardDataItems: List<LiveTvCardData> = emptyList()

    /**
     * Keyed by page id; an entry lives until clearDataOnSignOut runs or the ViewModel is cleared.
     */
    private val pageFlows = mutableMapOf<String, Flow<PagingData<ListRow>>>()
    private val collectionWidgetFlows = mutableMapOf<String, Flow<PagingData<WidgetItem>>>()

    /**
     * Menu rows; header ids start after the fixed Library and My Account ids.
     */
    fun getReelCollections() {
        tvRepository.getReelCollections(object : RepositoryCallback<List<ReelCollections>?> {
            override fun onSuccess(response: List<ReelCollections>?) {
                // Header ids follow HEADER_MY_ACCOUNT in list order: with three collections they
                // get HEADER_MY_ACCOUNT + 1, + 2 and + 3.
                reelCollections.value = response?.mapIndexed { index, collection ->
                    ReelCollectionsData(collection, TvMainFragment.HEADER_MY_ACCOUNT + 1 + index)
                }
            }

            override fun onFailure(t: Throwable) {
                // A failure posts null, the same value observers get for a null response.
                reelCollections.value = null
            }
        })
    }

    /**
     * One pager per page id, kept for the life of the activity so pages keep their rows.
     */
    fun getOnDemandCollectionReelFlow(collectionId: String): Flow<PagingData<ListRow>>? =
        pageFlows.getOrPut(collectionId) {
            // getOrPut builds the pager only on the first call for an id. cachedIn keeps the
            // loaded pages in viewModelScope, so a new collector gets the same rows without a
            // reload, and the cache ends when the ViewModel is cleared.
            Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
                PageWidgetsPagingSource(collectionId)
            }.flow.cachedIn(viewModelScope)
        }

    fun getCollectionWidgetFlow(pageId: String): Flow<PagingData<WidgetItem>>? =
        collectionWidgetFlows.getOrPut(pageId) {
            // Same caching as the page flows, but each load asks for 20 widget items.
            Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
                CollectionWidgetPagingSource(pageId)
            }.flow.cachedIn(viewModelScope)
        }

    fun loadLockerItems() {
        tvRepository.getLockerItems(object : RepositoryCallback<Locker> {
            override fun onSuccess(response: Locker) {
                lockerItems.value = response
            }

            override fun onFailure(t: Throwable) {
                lockerItemsFailed.value = t
            }
        })
    }

    fun loadLiveTvReels() {
        tvRepository.getLiveTvReels(liveTvCollectionId, object : RepositoryCallback<LiveTvReelCollection> {
            override fun onSuccess(response: LiveTvReelCollection) {
                liveTvReels.value = response
            }

            override fun onFailure(t: Throwable) {
                liveTvReelsFailed.value = t
            }
        })
    }

    fun getObservableMyPerksInfo(): LiveData<PerksInfo?> = myPerksInfo

    fun loadMyPerksInfo() {
        // Only a Result.Success updates the LiveData; any other result is dropped and observers
        // keep the previous value.
        viewModelScope.launch {
            (myPerksManager.getPerksInfo() as? Result.Success)?.let { myPerksInfo.value = it.data }
        }
    }

    /**
     * Drops everything that belongs to the signed-out account; pages rebuild on their next load.
     */
    fun clearDataOnSignOut() {
        // Observers see the null locker and perks at once. Clearing the maps leaves flows that are
        // already being collected running; it only affects later lookups.
        lockerItems.value = null
        myPerksInfo.value = null
        pageFlows.clear()
        collectionWidgetFlows.clear()
    }
}
