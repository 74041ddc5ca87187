package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<MoreLikeThisAndUserReviewsQuery.Data> {
  /**
   * Return type is nullable although the mapper is typed for non-null Data.
   */
  override fun map(reader: ResponseReader): MoreLikeThisAndUserReviewsQuery.Data? = MoreLikeThisAndUserReviewsQuery.Data.invoke(reader)
}
