package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MoreLikeThisAndUserReviewsQueryDataMapper : ResponseFieldMapper<MoreLikeThisAndUserReviewsQuery.Data> {
  /**
   * Data.invoke never returns null, so the mapper returns non-null Data as typed.
   */
  override fun map(reader: ResponseReader): MoreLikeThisAndUserReviewsQuery.Data = MoreLikeThisAndUserReviewsQuery.Data.invoke(reader)
}
