/*
 * Lets Apollo build a TvLockerQuery.ProductList2 through the ResponseFieldMapper interface.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductList2FieldMapper : ResponseFieldMapper<TvLockerQuery.ProductList2> {
  /**
   * Parsing is handed to the ProductList2 companion's invoke, which reads its fields from the
   * reader.
   */
  override fun map(responseReader: ResponseReader): TvLockerQuery.ProductList2 =
      TvLockerQuery.ProductList2.invoke(responseReader)
}
