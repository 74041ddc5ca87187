/*
 * Turns a LiveTvEPGReelsQuery's variables into GraphQL request input through Apollo's
 * InputFieldWriter: first the optional reel ID as a custom ID scalar, then four paging integers.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.lanvarel.android.sdk.graphql.type.CustomType

class LiveTvEPGReelsQueryVariablesMarshaller(private val query: LiveTvEPGReelsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        query.run {
            // reelId is optional and only sent when it was set
            if (reelId.defined) {
                writer.writeCustom("reelId", CustomType.ID, reelId.value)
            }
        }
        // The four paging values are written on every call, whatever reelId holds; the reel paging
        // pair and the outer page pair are independent.
        writer.writeInt("reelPageNumber", query.reelPageNumber)
        writer.writeInt("reelPageSize", query.reelPageSize)
        writer.writeInt("pageNumber", query.pageNumber)
        writer.writeInt("pageSize", query.pageSize)
    }
}
