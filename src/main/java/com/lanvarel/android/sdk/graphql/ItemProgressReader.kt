package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Nested reader that yields Progress1, with all field parsing delegated to its invoke.
 */
internal object ItemProgressReader : Function1<ResponseReader, ProductDetailsQuery.Progress1> {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Progress1 =
      ProductDetailsQuery.Progress1.invoke(reader)
}
