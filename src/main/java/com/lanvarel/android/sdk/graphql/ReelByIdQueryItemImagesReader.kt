/*
 * Function object that reads one ReelByIdQuery.Images from an object reader, usable as a reader
 * callback.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelByIdQueryItemImagesReader : Function1<ResponseReader, ReelByIdQuery.Images> {
    operator override fun invoke(reader: ResponseReader): ReelByIdQuery.Images =
        ReelByIdQuery.Images(reader)
}
