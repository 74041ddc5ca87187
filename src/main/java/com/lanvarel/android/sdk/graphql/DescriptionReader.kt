/*
 * Wraps Description.invoke as a singleton Function1 value, so reader calls that take a function
 * can build a Description from a ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DescriptionReader : kotlin.Function1<ResponseReader,
    com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Description> {
  override fun invoke(reader: ResponseReader):
      com.lanvarel.android.sdk.graphql.ReelCollectionQuery.Description =
      ReelCollectionQuery.Description.invoke(reader)
}
