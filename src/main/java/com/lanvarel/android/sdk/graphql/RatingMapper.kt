/*
 * Maps a ResponseReader to ReelByIdQuery.Rating via its constructor; despite the nullable type,
 * map never returns null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RatingMapper : ResponseFieldMapper<ReelByIdQuery.Rating?> {
    override fun map(responseReader: ResponseReader): ReelByIdQuery.Rating =
        ReelByIdQuery.Rating(responseReader)
}
