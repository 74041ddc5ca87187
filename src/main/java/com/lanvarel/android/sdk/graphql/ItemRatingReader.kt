package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Nested reader that yields Rating1, with all field parsing delegated to its invoke.
 */
internal object ItemRatingReader : Function1<ResponseReader, ProductDetailsQuery.Rating1> {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Rating1 =
      ProductDetailsQuery.Rating1.invoke(reader)
}
