/*
 * One shared one-argument function that builds a TvLockerQuery.ProductList from a response reader
 * by handing it to ProductList's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TvLockerQueryItemProductListReader : Lambda<TvLockerQuery.ProductList>(1), (ResponseReader) -> TvLockerQuery.ProductList {
  override fun invoke(reader: ResponseReader): TvLockerQuery.ProductList =
      TvLockerQuery.ProductList.invoke(reader)
}
