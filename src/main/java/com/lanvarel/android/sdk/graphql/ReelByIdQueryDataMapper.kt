/*
 * Builds ReelByIdQuery.Data from the response reader with its reader-taking constructor; the
 * result is non-null, although the mapper type admits null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReelByIdQueryDataMapper : ResponseFieldMapper<ReelByIdQuery.Data?> {
    override fun map(responseReader: ResponseReader): ReelByIdQuery.Data =
        ReelByIdQuery.Data(responseReader)
}
