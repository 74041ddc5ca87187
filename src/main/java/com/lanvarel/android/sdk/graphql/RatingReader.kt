/*
 * Wraps Rating.invoke as a singleton Function1 value, so reader calls that take a function can
 * build a Rating from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object RatingReader : kotlin.Function1<ResponseReader,
    com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Rating> {
  override fun invoke(reader: ResponseReader):
      com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Rating =
      ReelCollectionQuery.Rating.invoke(reader)
}
