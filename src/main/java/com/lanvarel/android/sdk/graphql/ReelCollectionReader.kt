/*
 * Wraps ReelCollection.invoke as a singleton Function1 value, so reader calls that take a function
 * can build a ReelCollection from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReelCollectionReader : kotlin.Function1<ResponseReader,
    com.lanvarel.android.sdk.graphql.ReelCollectionQuery.ReelCollection> {
  override fun invoke(reader: ResponseReader):
      com.lanvarel.android.sdk.graphql.ReelCollectionQuery.ReelCollection =
      ReelCollectionQuery.ReelCollection.invoke(reader)
}
