/*
 * Stateless function object that builds a UserReviews value from a ResponseReader by calling
 * UserReviews.invoke, for use wherever a reader function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.UserReviews
import kotlin.jvm.functions.Function1

internal object ProductUserReviewsReader : Function1<ResponseReader, UserReviews> {
  override fun invoke(reader: ResponseReader): UserReviews = UserReviews.invoke(reader)
}
