/*
 * Stateless singleton that builds ProductDetailsQuery.Images by passing the reader straight to
 * Images.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryProductImagesReader : Function1<ResponseReader,
    ProductDetailsQuery.Images> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.Images {
    return ProductDetailsQuery.Images.invoke(reader)
  }
}
