/*
 * Implements Apollo's ResponseFieldMapper for Summary, with map handing the given reader straight
 * to Summary.invoke and returning its result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SummaryMapper : ResponseFieldMapper<MoreLikeThisAndUserReviewsQuery.Summary> {
  override fun map(reader: ResponseReader): MoreLikeThisAndUserReviewsQuery.Summary =
      MoreLikeThisAndUserReviewsQuery.Summary.invoke(reader)
}
