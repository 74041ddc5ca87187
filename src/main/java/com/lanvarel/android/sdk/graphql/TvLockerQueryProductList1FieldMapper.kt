/*
 * Lets Apollo turn a response reader into a TvLockerQuery.ProductList1 by passing the reader
 * straight to ProductList1's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryProductList1FieldMapper : ResponseFieldMapper<TvLockerQuery.ProductList1> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.ProductList1 =
      TvLockerQuery.ProductList1.invoke(responseReader)
}
