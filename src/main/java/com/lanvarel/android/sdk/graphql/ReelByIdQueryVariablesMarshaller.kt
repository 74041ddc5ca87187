/*
 * Writes a ReelByIdQuery's four values into an Apollo InputFieldWriter, each under a literal
 * GraphQL variable name.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.lanvarel.android.sdk.graphql.type.CustomType

class ReelByIdQueryVariablesMarshaller(private val query: ReelByIdQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The reel id goes out through the CustomType.ID scalar mapping, not as a plain string.
        writer.writeCustom("reelId", CustomType.ID, query.reelId)
        writer.writeInt("pageNumber", query.pageNumber)
        writer.writeInt("pageSize", query.pageSize)
        writer.writeBoolean("isTv", query.isTv)
    }

}
