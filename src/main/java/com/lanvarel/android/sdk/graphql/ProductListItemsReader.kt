/*
 * Reads one list entry as an Item: readObject hands the nested object's reader to
 * ProductListItemReader, which builds the Item, and the result may be null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Item
import kotlin.jvm.functions.Function1

internal object ProductListItemsReader : Function1<ResponseReader.ListItemReader, Item?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Item? = reader.readObject { ProductListItemReader.invoke(it) }
}
