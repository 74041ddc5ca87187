/*
 * Lets Apollo map a response into UserReviews, with map forwarding the ResponseReader unchanged to
 * UserReviews.invoke and returning what it builds.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserReviewsMapper : ResponseFieldMapper<MoreLikeThisAndUserReviewsQuery.UserReviews> {
  override fun map(reader: ResponseReader): MoreLikeThisAndUserReviewsQuery.UserReviews =
      MoreLikeThisAndUserReviewsQuery.UserReviews.invoke(reader)
}
