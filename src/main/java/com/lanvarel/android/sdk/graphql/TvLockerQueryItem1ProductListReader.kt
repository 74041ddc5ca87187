/*
 * One shared one-argument function that builds a TvLockerQuery.ProductList1 from a response reader
 * by handing it to ProductList1's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TvLockerQueryItem1ProductListReader : Lambda<TvLockerQuery.ProductList1>(1), (ResponseReader) -> TvLockerQuery.ProductList1 {
  override fun invoke(reader: ResponseReader): TvLockerQuery.ProductList1 =
      TvLockerQuery.ProductList1.invoke(reader)
}
