/*
 * Passes four properties of a TvLockerQuery to Apollo's InputFieldWriter as request variables, one
 * writeInt call each, under names spelled like those properties.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TvLockerQueryVariablesMarshaller(
  private val query: TvLockerQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("pageNumber", query.pageNumber)
    writer.writeInt("pageSize", query.pageSize)
    writer.writeInt("titlesForMePageSize", query.titlesForMePageSize)
    writer.writeInt("episodesCount", query.episodesCount)
  }
}
