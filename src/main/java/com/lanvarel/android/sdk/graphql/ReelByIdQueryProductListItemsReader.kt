package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelByIdQueryProductListItemsReader : Function1<ResponseReader.ListItemReader, ReelByIdQuery.Item> {
    /**
     * Each list element is an object, so it is opened and read by ReelByIdQueryProductListItemReader.
     */
    operator override fun invoke(reader: ResponseReader.ListItemReader): ReelByIdQuery.Item =
        reader.readObject<ReelByIdQuery.Item>(
            com.lanvarel.android.sdk.graphql.ReelByIdQueryProductListItemReader)
}
