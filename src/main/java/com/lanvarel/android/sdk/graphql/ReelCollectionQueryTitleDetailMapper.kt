/*
 * Stateless mapper that Apollo calls to build one TitleDetail from a nested object reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes TitleDetail's reader-based factory as a ResponseFieldMapper.
 */
class ReelCollectionQueryTitleDetailMapper : ResponseFieldMapper<ReelCollectionQuery.TitleDetail> {
    /**
     * All parsing stays in TitleDetail.invoke, so field changes belong there.
     */
    override fun map(responseReader: ResponseReader): ReelCollectionQuery.TitleDetail =
        ReelCollectionQuery.TitleDetail.invoke(responseReader)
}
