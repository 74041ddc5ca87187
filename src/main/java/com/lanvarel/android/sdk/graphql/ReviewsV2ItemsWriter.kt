/*
 * Writes each review item of a nullable list to an Apollo list writer as an object, using the
 * item's own marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object ReviewsV2ItemsWriter : Function2<List<MoreLikeThisAndUserReviewsQuery.Item1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MoreLikeThisAndUserReviewsQuery.Item1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no entries, and a null item passes a null marshaller to writeObject.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.let {it.marshaller()})
    }
  }
}
