/*
 * Implements Apollo's ResponseFieldMapper for ReviewsV2 by passing the given ResponseReader
 * directly to ReviewsV2.invoke; the mapper holds no state, so any instance serves equally.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.ReviewsV2

public class ReviewsV2FieldMapper : ResponseFieldMapper<ReviewsV2> {
  public override fun map(responseReader: ResponseReader): ReviewsV2 = ReviewsV2.invoke(responseReader)
}
