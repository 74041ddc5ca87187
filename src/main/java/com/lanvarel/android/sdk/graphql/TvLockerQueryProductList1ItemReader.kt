package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each list element as a nested Item2 object.
internal object TvLockerQueryProductList1ItemReader : Function1<ResponseReader.ListItemReader, TvLockerQuery.Item2> {
  /**
   * Each call consumes one element from the list reader; the element must be an object, since
   * readObject delegates to Item2's own reader.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): TvLockerQuery.Item2 =
      reader.readObject<TvLockerQuery.Item2> {
        TvLockerQuery.Item2.invoke(it)
      }
}
