/*
 * Serializes a list of nullable TitleDetail objects by passing each entry's marshaller to the list
 * item writer, in list order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TitleDetailListWriter : kotlin.Function2<List<com.lanvarel.android.sdk.graphql.ReelCollectionQuery.TitleDetail?>?,
    ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(
    list: List<com.lanvarel.android.sdk.graphql.ReelCollectionQuery.TitleDetail?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ): kotlin.Unit {
    // A null list writes no elements; a null entry yields a null marshaller, so writeObject gets
    // null for that position.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
