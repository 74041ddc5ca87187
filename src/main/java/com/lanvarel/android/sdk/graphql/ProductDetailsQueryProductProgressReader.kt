/*
 * Stateless singleton that builds a ProductDetailsQuery.Progress by handing the reader directly to
 * Progress.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryProductProgressReader : Function1<ResponseReader,
    ProductDetailsQuery.Progress> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.Progress {
    return ProductDetailsQuery.Progress.invoke(reader)
  }
}
