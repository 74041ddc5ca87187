/*
 * Same ReelsPage parsing as ReelsPageMapper, but shaped as a plain function for reader calls that
 * take a lambda.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelsPageReader : (ResponseReader) -> ReelCollectionQuery.ReelsPage {
    override fun invoke(reader: ResponseReader): ReelCollectionQuery.ReelsPage =
        ReelCollectionQuery.ReelsPage.invoke(reader)
}
