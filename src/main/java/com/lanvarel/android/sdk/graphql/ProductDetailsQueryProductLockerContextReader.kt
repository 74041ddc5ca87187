/*
 * Stateless singleton that builds a ProductDetailsQuery.LockerContext by handing the reader
 * directly to LockerContext.invoke and returning its result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryProductLockerContextReader : Function1<ResponseReader,
    ProductDetailsQuery.LockerContext> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.LockerContext {
    return ProductDetailsQuery.LockerContext.invoke(reader)
  }
}
