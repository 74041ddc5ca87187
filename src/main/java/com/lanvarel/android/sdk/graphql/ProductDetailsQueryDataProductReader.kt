/*
 * Function object that reads one ProductDetailsQuery.Product from an object reader, for calls that
 * take a reader callback.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryDataProductReader : Function1<ResponseReader, ProductDetailsQuery.Product> {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Product =
      ProductDetailsQuery.Product.invoke(reader)
}
