/*
 * Function object that reads one ReelByIdQuery.Rating from an object reader, usable as a reader
 * callback.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelByIdQueryItemRatingReader : Function1<ResponseReader, ReelByIdQuery.Rating> {
    operator override fun invoke(reader: ResponseReader): ReelByIdQuery.Rating =
        ReelByIdQuery.Rating(reader)
}
