/*
 * Implements Apollo's ResponseFieldMapper for MoreLikeThis by passing the given ResponseReader
 * directly to MoreLikeThis.invoke; the mapper holds no state, so any instance serves equally.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.MoreLikeThis

public class MoreLikeThisFieldMapper : ResponseFieldMapper<MoreLikeThis> {
  public override fun map(responseReader: ResponseReader): MoreLikeThis = MoreLikeThis.invoke(responseReader)
}
