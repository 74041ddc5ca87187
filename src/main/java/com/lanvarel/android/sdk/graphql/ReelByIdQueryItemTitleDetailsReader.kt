package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelByIdQueryItemTitleDetailsReader :
    Function1<ResponseReader.ListItemReader, ReelByIdQuery.TitleDetail> {
    /**
     * Each list element is an object, so it is opened and handed to ReelByIdQueryItemTitleDetailReader.
     */
    operator override fun invoke(reader: ResponseReader.ListItemReader): ReelByIdQuery.TitleDetail =
        reader.readObject<ReelByIdQuery.TitleDetail>(
            com.lanvarel.android.sdk.graphql.ReelByIdQueryItemTitleDetailReader)
}
