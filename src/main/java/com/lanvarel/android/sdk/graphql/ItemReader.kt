/*
 * Wraps Item.invoke as a singleton Function1 value, so reader calls that take a function can build
 * an Item from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemReader : kotlin.Function1<ResponseReader,
    com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Item> {
  override fun invoke(reader: ResponseReader):
      com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Item =
      ReelCollectionQuery.Item.invoke(reader)
}
