package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each reel through its own marshaller; a null list writes no entries at all.
 */
internal object ReelsWriter : (List<ReelCollectionQuery.Reel?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ReelCollectionQuery.Reel?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Null reels are written as null entries so the list keeps its positions
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
