/*
 * Writes a LiveTvReelsQuery's variables with the same keys and order as the EPG reels marshaller:
 * reelId as a custom ID only when defined, then four paging integers.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.lanvarel.android.sdk.graphql.type.CustomType

class LiveTvReelsQueryVariablesMarshaller(
  private val query: LiveTvReelsQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // An undefined reelId leaves the key out of the variables instead of sending it as null.
    if (query.reelId.defined) {
      writer.writeCustom("reelId", CustomType.ID, query.reelId.value)
    }
    writer.writeInt("reelPageNumber", query.reelPageNumber)
    writer.writeInt("reelPageSize", query.reelPageSize)
    writer.writeInt("pageNumber", query.pageNumber)
    writer.writeInt("pageSize", query.pageSize)
  }
}
