/*
 * Reads one list entry as an Item1: readObject hands the nested object's reader to
 * ReviewsV2ItemReader, which builds the Item1, and the result may be null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Item1
import kotlin.jvm.functions.Function1

internal object ReviewsV2ItemsReader : Function1<ResponseReader.ListItemReader, Item1?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Item1? = reader.readObject { ReviewsV2ItemReader.invoke(it) }
}
