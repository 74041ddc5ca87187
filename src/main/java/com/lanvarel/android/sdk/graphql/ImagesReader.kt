/*
 * Wraps Images.invoke as a singleton Function1 value, so reader calls that take a function can
 * build Images from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesReader : kotlin.Function1<ResponseReader,
    com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Images> {
  override fun invoke(reader: ResponseReader):
      com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Images =
      ReelCollectionQuery.Images.invoke(reader)
}
