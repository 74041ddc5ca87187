/*
 * Lets Apollo turn a response reader into a TvLockerQuery.ProductList by passing the reader
 * straight to ProductList's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryProductListFieldMapper : ResponseFieldMapper<TvLockerQuery.ProductList> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.ProductList = TvLockerQuery.ProductList.invoke(responseReader)
}
