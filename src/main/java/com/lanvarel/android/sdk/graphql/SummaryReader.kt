/*
 * Wraps Summary parsing as a Kotlin function object, so invoking it with a ResponseReader returns
 * what Summary.invoke builds.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object SummaryReader : Function1<ResponseReader, MoreLikeThisAndUserReviewsQuery.Summary> {
  override fun invoke(reader: ResponseReader): MoreLikeThisAndUserReviewsQuery.Summary =
      MoreLikeThisAndUserReviewsQuery.Summary.invoke(reader)
}
