/*
 * Adapts ReelCollectionQuery.Data's invoke factory to Apollo's ResponseFieldMapper interface, so
 * reading the response data is fully delegated to Data.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<ReelCollectionQuery.Data> {
    override fun map(responseReader: ResponseReader): ReelCollectionQuery.Data = ReelCollectionQuery.Data.invoke(responseReader)
}
