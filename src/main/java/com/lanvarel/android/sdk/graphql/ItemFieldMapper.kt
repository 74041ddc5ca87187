/*
 * Maps a ResponseReader to an Item value for Apollo by delegating to Item.invoke; the class keeps
 * no state between calls.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Item

public class ItemFieldMapper : ResponseFieldMapper<Item> {
  public override fun map(responseReader: ResponseReader): Item = Item.invoke(responseReader)
}
