package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single item object; ReelByIdQueryProductListItemsReader uses it per element.
 */
internal object ReelByIdQueryProductListItemReader : Function1<ResponseReader, ReelByIdQuery.Item> {
    operator override fun invoke(reader: ResponseReader): ReelByIdQuery.Item =
        ReelByIdQuery.Item(reader)
}
