/*
 * Maps a reader over one item object to ReelByIdQuery.Item through its constructor; the result is
 * non-null, although the declared type is nullable.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelByIdQueryItemMapper : ResponseFieldMapper<ReelByIdQuery.Item?> {
    override fun map(responseReader: ResponseReader): ReelByIdQuery.Item =
        ReelByIdQuery.Item(responseReader)
}
