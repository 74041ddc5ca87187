/*
 * Stateless function object that builds an Item from a ResponseReader by calling Item.invoke;
 * ProductListItemsReader uses it for each nested list entry.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Item
import kotlin.jvm.functions.Function1

internal object ProductListItemReader : Function1<ResponseReader, Item> {
  override fun invoke(reader: ResponseReader): Item = Item.invoke(reader)
}
