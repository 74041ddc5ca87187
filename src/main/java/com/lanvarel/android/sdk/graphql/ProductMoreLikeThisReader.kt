/*
 * Stateless function object that builds a MoreLikeThis value from a ResponseReader by calling
 * MoreLikeThis.invoke, for use wherever a reader function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.MoreLikeThis
import kotlin.jvm.functions.Function1

internal object ProductMoreLikeThisReader : Function1<ResponseReader, MoreLikeThis> {
  override fun invoke(reader: ResponseReader): MoreLikeThis = MoreLikeThis.invoke(reader)
}
