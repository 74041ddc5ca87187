/*
 * Stateless function object that builds an Item1 from a ResponseReader by calling Item1.invoke;
 * ReviewsV2ItemsReader uses it for each nested list entry.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Item1
import kotlin.jvm.functions.Function1

internal object ReviewsV2ItemReader : Function1<ResponseReader, Item1> {
  override fun invoke(reader: ResponseReader): Item1 = Item1.invoke(reader)
}
