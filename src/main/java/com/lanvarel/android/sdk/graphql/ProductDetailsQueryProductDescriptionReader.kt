/*
 * Stateless singleton that builds a ProductDetailsQuery.Description by handing the reader directly
 * to Description.invoke and returning its result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryProductDescriptionReader : Function1<ResponseReader,
    ProductDetailsQuery.Description> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.Description {
    return ProductDetailsQuery.Description.invoke(reader)
  }
}
