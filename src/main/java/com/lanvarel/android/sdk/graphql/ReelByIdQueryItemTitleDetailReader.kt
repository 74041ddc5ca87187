package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one title detail object; ReelByIdQueryItemTitleDetailsReader uses it for each list element.
 */
internal object ReelByIdQueryItemTitleDetailReader : Function1<ResponseReader, ReelByIdQuery.TitleDetail> {
    operator override fun invoke(reader: ResponseReader): ReelByIdQuery.TitleDetail =
        ReelByIdQuery.TitleDetail(reader)
}
