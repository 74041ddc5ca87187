/*
 * Writes a nullable list of reels into a response list writer, one object per element through each
 * reel's marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object ReelListItemsWriter : Function2<List<LiveTvEPGReelsQuery.Reel?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(result: List<LiveTvEPGReelsQuery.Reel?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, while a null reel is passed to writeObject as null rather
        // than skipped.
        result?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
