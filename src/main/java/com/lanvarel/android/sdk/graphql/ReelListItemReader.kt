/*
 * Reads one list element as a nested object via ReelReader; the nullable result lets an entry
 * yield no reel.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelListItemReader : (ResponseReader.ListItemReader) -> ReelCollectionQuery.Reel? {
    override fun invoke(reader: ResponseReader.ListItemReader): ReelCollectionQuery.Reel? = reader.readObject(ReelReader)
}
