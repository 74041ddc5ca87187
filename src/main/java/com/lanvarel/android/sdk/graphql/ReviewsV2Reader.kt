/*
 * Exposes ReviewsV2 parsing as a Kotlin function object, so invoking it with a ResponseReader
 * returns what ReviewsV2.invoke builds.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ReviewsV2Reader : Function1<ResponseReader, MoreLikeThisAndUserReviewsQuery.ReviewsV2> {
  override fun invoke(reader: ResponseReader): MoreLikeThisAndUserReviewsQuery.ReviewsV2 =
      MoreLikeThisAndUserReviewsQuery.ReviewsV2.invoke(reader)
}
