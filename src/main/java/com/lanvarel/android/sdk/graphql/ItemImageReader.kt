package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Nested reader that yields Images1; putting Images or Images2 here would mismatch the types.
 */
internal object ItemImageReader : Function1<ResponseReader, ProductDetailsQuery.Images1> {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Images1 =
      ProductDetailsQuery.Images1.invoke(reader)
}
