/*
 * Stateless singleton that builds a ProductDetailsQuery.Credit by passing the reader straight to
 * Credit.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryProductCreditReader : Function1<ResponseReader, ProductDetailsQuery.Credit> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.Credit {
    return ProductDetailsQuery.Credit.invoke(reader)
  }
}
