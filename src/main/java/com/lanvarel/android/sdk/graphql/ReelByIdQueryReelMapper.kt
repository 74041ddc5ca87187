/*
 * Builds ReelByIdQuery.Reel from a reader over a reel object; the result is non-null, although the
 * declared type allows null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelByIdQueryReelMapper : ResponseFieldMapper<ReelByIdQuery.Reel?> {
    override fun map(responseReader: ResponseReader): ReelByIdQuery.Reel =
        ReelByIdQuery.Reel(responseReader)
}
