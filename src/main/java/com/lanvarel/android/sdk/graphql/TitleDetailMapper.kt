/*
 * Maps a ResponseReader to ReelByIdQuery.TitleDetail by passing the reader to its constructor; map
 * always returns an instance, never null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleDetailMapper : ResponseFieldMapper<ReelByIdQuery.TitleDetail?> {
    override fun map(responseReader: ResponseReader): ReelByIdQuery.TitleDetail =
        ReelByIdQuery.TitleDetail(responseReader)
}
