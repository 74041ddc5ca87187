/*
 * Writes a ReelCollectionQuery's variables: two optional custom ID inputs, collectionId and
 * pageId, each written only when defined, then paging and the isTv flag.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.lanvarel.android.sdk.graphql.type.CustomType

class ReelCollectionQueryVariablesMarshaller(private val query: ReelCollectionQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        if (query.collectionId.defined) {
            writer.writeCustom("collectionId", CustomType.ID, query.collectionId.value)
        }
        // pageId is checked on its own, so any mix of the two IDs can be sent; with neither
        // defined, only pageNumber, pageSize and isTv are written.
        if (query.pageId.defined) {
            writer.writeCustom("pageId", CustomType.ID, query.pageId.value)
        }
        writer.writeInt("pageNumber", query.pageNumber)
        writer.writeInt("pageSize", query.pageSize)
        // isTv is written on every call, whichever optional IDs were present.
        writer.writeBoolean("isTv", query.isTv)
    }
}
