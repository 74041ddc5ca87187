/*
 * Writes each Item of a list, in order, by passing its marshaller to the list item writer's
 * writeObject; a null list writes nothing, and a null item passes a null marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Item
import kotlin.jvm.functions.Function2

internal object ProductListItemsWriter : Function2<List<Item?>?, ResponseWriter.ListItemWriter,
        Unit> {
  override fun invoke(list: List<Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
