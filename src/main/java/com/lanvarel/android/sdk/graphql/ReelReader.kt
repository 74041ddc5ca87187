/*
 * Function object that builds a Reel from an object reader by delegating to Reel's invoke factory.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelReader : (ResponseReader) -> ReelCollectionQuery.Reel {
    override fun invoke(reader: ResponseReader): ReelCollectionQuery.Reel =
        ReelCollectionQuery.Reel.invoke(reader)
}
