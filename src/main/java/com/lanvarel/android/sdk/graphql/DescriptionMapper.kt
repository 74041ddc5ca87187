/*
 * Maps a ResponseReader to ReelByIdQuery.Description through that constructor; the interface type
 * is nullable, but map always returns an instance.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DescriptionMapper : ResponseFieldMapper<ReelByIdQuery.Description?> {
    override fun map(responseReader: ResponseReader): ReelByIdQuery.Description =
        ReelByIdQuery.Description(responseReader)
}
