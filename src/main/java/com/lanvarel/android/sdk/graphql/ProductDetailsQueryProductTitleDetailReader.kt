/*
 * Stateless singleton that builds a ProductDetailsQuery.TitleDetail by handing the reader directly
 * to TitleDetail.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryProductTitleDetailReader : Function1<ResponseReader,
    ProductDetailsQuery.TitleDetail> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.TitleDetail {
    return ProductDetailsQuery.TitleDetail.invoke(reader)
  }
}
