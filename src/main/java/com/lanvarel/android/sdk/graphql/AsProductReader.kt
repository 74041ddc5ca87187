/*
 * Wraps AsProduct.invoke as a singleton Function1 value, so reader calls that take a function can
 * build an AsProduct from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsProductReader : kotlin.Function1<ResponseReader,
    com.lanvarel.android.sdk.graphql.ReelCollectionQuery.AsProduct> {
  override fun invoke(reader: ResponseReader):
      com.lanvarel.android.sdk.graphql.ReelCollectionQuery.AsProduct =
      ReelCollectionQuery.AsProduct.invoke(reader)
}
