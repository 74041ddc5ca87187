/*
 * Maps a ResponseReader to ReelByIdQuery.Data through Data's constructor; the nullable generic
 * type still always gets a non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<ReelByIdQuery.Data?> {
    override fun map(responseReader: ResponseReader): ReelByIdQuery.Data =
        ReelByIdQuery.Data(responseReader)
}
