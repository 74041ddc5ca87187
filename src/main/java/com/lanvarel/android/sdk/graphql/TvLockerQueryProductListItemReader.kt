package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each list element as a nested Item1 object.
internal object TvLockerQueryProductListItemReader : Function1<ResponseReader.ListItemReader, TvLockerQuery.Item1> {
  /**
   * Each call consumes one element from the list reader; the element must be an object, since
   * readObject delegates to Item1's own reader.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): TvLockerQuery.Item1 =
      reader.readObject<TvLockerQuery.Item1> {
        TvLockerQuery.Item1.invoke(it)
      }
}
