/*
 * Exposes ReelsPage's invoke factory as an Apollo ResponseFieldMapper, so the reader's fields are
 * parsed entirely by ReelsPage itself.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelsPageMapper : ResponseFieldMapper<ReelCollectionQuery.ReelsPage> {
    override fun map(responseReader: ResponseReader): ReelCollectionQuery.ReelsPage =
        ReelCollectionQuery.ReelsPage.invoke(responseReader)
}
