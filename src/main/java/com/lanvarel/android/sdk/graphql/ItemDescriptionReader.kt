package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Nested reader that yields Description1, not Description or Description2, so the types must
 * match.
 */
internal object ItemDescriptionReader : Function1<ResponseReader, ProductDetailsQuery.Description1> {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Description1 =
      ProductDetailsQuery.Description1.invoke(reader)
}
