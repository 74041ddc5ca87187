/*
 * Writes a SearchProductQuery's variables: an optional keyword, then pageNumber and pageSize, an
 * optional medium type group, and the isTv flag.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/** Writes the query variables; optional inputs are only written when defined. */
@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "USELESS_CAST",
    "LocalVariableName", "RemoveExplicitTypeArguments")
class SearchProductQueryVariablesMarshaller(
  private val query: SearchProductQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (query.keyword.defined) {
      writer.writeString("keyword", query.keyword.value)
    }
    writer.writeInt("pageNumber", query.pageNumber)
    writer.writeInt("pageSize", query.pageSize)
    if (query.mediumTypeGroup.defined) {
      // The enum is sent as its rawValue string; a defined Input holding null writes null here.
      // For example, with keyword set and mediumTypeGroup undefined, the keys written are keyword,
      // pageNumber, pageSize and isTv.
      writer.writeString("mediumTypeGroup", query.mediumTypeGroup.value?.rawValue)
    }
    writer.writeBoolean("isTv", query.isTv)
  }
}
