/*
 * Function object that reads one ReelByIdQuery.Description from an object reader, so it can be
 * passed wherever a reader callback is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelByIdQueryItemDescriptionReader : Function1<ResponseReader, ReelByIdQuery.Description> {
    operator override fun invoke(reader: ResponseReader): ReelByIdQuery.Description =
        ReelByIdQuery.Description(reader)
}
