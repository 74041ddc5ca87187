/*
 * Supplies reel, live TV and locker data for TV screens, turning each source's outcome into
 * onSuccess or onFailure calls. Reel collections come from a JSON string in FBConfig values,
 * parsed with Gson on the calling thread. The other three requests each launch a coroutine on the
 * main dispatcher, call the matching injected manager and map its Result. Every method catches
 * exceptions and hands them to onFailure rather than throwing them.
 */
package com.lanvarel.androidtv.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.livetv.LiveTvManager
import com.lanvarel.android.sdk.networking.locker.LockerManager
import com.lanvarel.android.sdk.networking.model.graphql.Locker
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvReelCollection
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollection
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollections
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollectionsResponse
import com.lanvarel.android.sdk.networking.reel.ReelManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TvRepositoryImpl : TvRepository, KoinComponent {
    /**
     * Koin's inject() resolves each manager lazily on first access, which happens inside a
     * coroutine rather than when the repository is built.
     */
    private val reelManager: ReelManager by inject()
    private val liveTvManager: LiveTvManager by inject()
    private val lockerManager: LockerManager by inject()

    override fun getReelCollections(callback: RepositoryCallback<List<ReelCollections>?>) {
        try {
            // Parsing runs synchronously on each call; an exception from the lookup, from Gson or
            // from onSuccess itself lands in the catch below and goes to onFailure.
            val tvReelCollectionsJson = FBConfig.values()
                .tv().tvReelCollectionsJson
            // The anonymous TypeToken subclass captures the ReelCollectionsResponse type for Gson.
            val typeToken = object : TypeToken<ReelCollectionsResponse>() {}.type
            callback.onSuccess(Gson().fromJson<ReelCollectionsResponse>(tvReelCollectionsJson, typeToken).reelCollections)

        } catch (e: Exception) {
            callback.onFailure(e)
        }

    }

    override fun getOnDemandCollection(collectionId: String, callback: RepositoryCallback<ReelCollection?>) {
        // Dispatchers.Main runs the callbacks on the main thread, and this method returns before
        // the result arrives.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                when (val result = reelManager.getReelCollectionById(
                    collectionId = collectionId,
                    isTv = true
                )) {
                    is Result.Success -> callback.onSuccess(result.data)
                    is Result.AccountError -> callback.onFailure(result.error)
                    is Result.Failure -> callback.onFailure(Exception(result.error.cause))
                }
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
    }

    override fun getLiveTvReels(reelId: String, callback: RepositoryCallback<LiveTvReelCollection>) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Both AccountError and Failure pass their error unchanged to onFailure.
                when (val result = liveTvManager.getLiveTvEPGReels(reelId)) {
                    is Result.Success -> callback.onSuccess(result.data)
                    is Result.AccountError -> callback.onFailure(result.error)
                    is Result.Failure -> callback.onFailure(result.error)
                }
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
    }

    override fun getLockerItems(callback: RepositoryCallback<Locker>) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                when (val result = lockerManager.getTvLocker()) {
                    is Result.Success -> callback.onSuccess(result.data)
                    is Result.Failure -> callback.onFailure(result.error)
                    is Result.AccountError -> callback.onFailure(result.error)
                }
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
    }
}
