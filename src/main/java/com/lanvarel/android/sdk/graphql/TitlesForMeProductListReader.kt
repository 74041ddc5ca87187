/*
 * Builds a ProductList2 from a reader as a plain function, for callers that take a function
 * instead of a mapper.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object TitlesForMeProductListReader : Function1<ResponseReader, TvLockerQuery.ProductList2> {
  override operator fun invoke(reader: ResponseReader): TvLockerQuery.ProductList2 =
      TvLockerQuery.ProductList2.invoke(reader)
}
