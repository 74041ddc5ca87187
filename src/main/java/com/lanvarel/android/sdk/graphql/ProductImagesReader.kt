/*
 * Stateless function object that builds an Images value from a ResponseReader by calling
 * Images.invoke, for use wherever a reader function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Images
import kotlin.jvm.functions.Function1

internal object ProductImagesReader : Function1<ResponseReader, Images> {
  override fun invoke(reader: ResponseReader): Images = Images.invoke(reader)
}
