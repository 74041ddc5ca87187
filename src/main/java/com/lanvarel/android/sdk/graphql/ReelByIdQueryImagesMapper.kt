/*
 * Builds ReelByIdQuery.Images from a reader over an images object; the result is non-null,
 * although the declared mapper type allows null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelByIdQueryImagesMapper : ResponseFieldMapper<ReelByIdQuery.Images?> {
    override fun map(responseReader: ResponseReader): ReelByIdQuery.Images =
        ReelByIdQuery.Images(responseReader)
}
