/*
 * Loads a whole collection as a single page for Paging. One ReelManager call fetches the
 * collection by id, using the cache unless told otherwise with a 240-minute expiry by default. The
 * detail fragment of every item in every widget is flattened into one list. Failures and
 * exceptions become LoadResult.Error carrying a Fault.
 */
package com.lanvarel.androidtv.page.ondemand.collectionwidget

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem
import com.lanvarel.android.sdk.networking.reel.ReelManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CollectionWidgetPagingSource(
    private val collectionId: String,
    private val useCache: Boolean = true,
    private val expireTimeoutInMinutes: Long = 240L
) : PagingSource<Int, WidgetItem>(), KoinComponent {

    /**
     * Resolved through Koin on first access, which happens inside load.
     */
    private val reelManager: ReelManager by inject()

    override fun getRefreshKey(state: PagingState<Int, WidgetItem>): Int? {
        // A constant key; load never reads params.key, so every refresh fetches the full
        // collection again.
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WidgetItem> {
        return try {
            // The else branch covers any other Result type and maps it to the same generic error.
            when (val response = reelManager.getCollectionWidgetById(collectionId, useCache, expireTimeoutInMinutes)) {
                is Result.Success -> {
                    val list = mutableListOf<WidgetItem>()
                    // Null widgets, null items and items without a collection detail fragment are skipped
                    // silently, so an empty page is a success rather than an error.
                    response.data?.widgets?.forEach { widget ->
                        widget?.onCollectionWidget?.items?.forEach { item ->
                            item?.collectionDetailFragment?.let {
                                list.add(it)
                            }
                        }
                    }
                    // Both keys are null, which marks this as the only page, so Paging never asks
                    // to append or prepend.
                    LoadResult.Page(
                        data = list,
                        prevKey = null,
                        nextKey = null
                    )
                }
                is Result.Error ->
                    LoadResult.Error(Fault(message = response.error.message ?: "Error fetching collectionWidget by id."))
                else ->
                    LoadResult.Error(Fault(message = "Error fetching collectionWidget by id."))
            }
        } catch (e: Exception) {
            // Turns a thrown exception into an error result, which the adapter reports as an Error
            // load state; the message may be null.
            LoadResult.Error(Fault(message = e.message))
        }
    }
}
