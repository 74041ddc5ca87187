/*
 * Declares the TV data requests, each reporting its outcome through a RepositoryCallback instead
 * of returning it, so an implementation may answer at once or later.
 */
package com.lanvarel.androidtv.repository

import com.lanvarel.android.sdk.networking.model.graphql.Locker
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvReelCollection
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollection
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollections

interface TvRepository {

    /**
     * A success here may carry a null list, so callers must check it before use.
     */
    fun getReelCollections(
        callback: RepositoryCallback<List<ReelCollections>?>
    )

    fun getOnDemandCollection(
        collectionId: String,
        callback: RepositoryCallback<ReelCollection?>
    )

    fun getLiveTvReels(
        reelId: String,
        callback: RepositoryCallback<LiveTvReelCollection>
    )

    fun getLockerItems(
        callback: RepositoryCallback<Locker>
    )
}
