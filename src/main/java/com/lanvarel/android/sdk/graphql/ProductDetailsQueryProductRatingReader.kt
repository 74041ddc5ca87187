/*
 * Stateless singleton that builds a ProductDetailsQuery.Rating by passing the reader straight to
 * Rating.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryProductRatingReader : Function1<ResponseReader,
    ProductDetailsQuery.Rating> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.Rating {
    return ProductDetailsQuery.Rating.invoke(reader)
  }
}
