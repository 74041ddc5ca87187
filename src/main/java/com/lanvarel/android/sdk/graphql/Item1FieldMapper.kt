/*
 * Maps a ResponseReader to an Item1 value for Apollo by delegating to Item1.invoke; the class
 * keeps no state between calls.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Item1

public class Item1FieldMapper : ResponseFieldMapper<Item1> {
  public override fun map(responseReader: ResponseReader): Item1 = Item1.invoke(responseReader)
}
