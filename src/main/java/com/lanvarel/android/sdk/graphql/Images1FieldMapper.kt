/*
 * Implements Apollo's ResponseFieldMapper for Images1 by handing the given ResponseReader straight
 * to Images1.invoke; the mapper holds no state, so any instance serves equally.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Images1

public class Images1FieldMapper : ResponseFieldMapper<Images1> {
  public override fun map(responseReader: ResponseReader): Images1 = Images1.invoke(responseReader)
}
