/*
 * Builds a ReelByIdQuery.Reel from a ResponseReader by passing the reader straight to Reel's
 * constructor.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataReelReader : Function1<ResponseReader, ReelByIdQuery.Reel> {
    operator override fun invoke(reader: ResponseReader): ReelByIdQuery.Reel =
        ReelByIdQuery.Reel(reader)
}
