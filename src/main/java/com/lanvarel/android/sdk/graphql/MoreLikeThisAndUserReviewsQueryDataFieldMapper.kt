/*
 * Maps a MoreLikeThisAndUserReviewsQuery response reader to non-null Data by calling Data.invoke,
 * the same work MoreLikeThisAndUserReviewsQueryDataMapper does.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Data

public class MoreLikeThisAndUserReviewsQueryDataFieldMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
