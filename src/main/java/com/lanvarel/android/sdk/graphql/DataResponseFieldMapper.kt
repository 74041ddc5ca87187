/*
 * Builds the query's Data result from a response reader by passing the reader to the Data
 * constructor, which reads the fields itself.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<LiveTvEPGReelsQuery.Data> {
    override fun map(reader: ResponseReader): LiveTvEPGReelsQuery.Data {
        return LiveTvEPGReelsQuery.Data(reader)
    }
}
