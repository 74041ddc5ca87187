/*
 * Stateless function object that builds an Images1 from a ResponseReader by calling
 * Images1.invoke, so it can be passed where a reader function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Images1
import kotlin.jvm.functions.Function1

internal object ItemImagesReader : Function1<ResponseReader, Images1> {
  override fun invoke(reader: ResponseReader): Images1 = Images1.invoke(reader)
}
