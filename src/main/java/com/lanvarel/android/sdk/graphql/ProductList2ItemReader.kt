package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each list element as a nested Item3 object.
internal object ProductList2ItemReader : Function1<ResponseReader.ListItemReader, TvLockerQuery.Item3> {
  /**
   * Each call consumes one element from the list reader; the element must be an object, since
   * readObject delegates to Item3's own reader.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): TvLockerQuery.Item3 =
      reader.readObject<TvLockerQuery.Item3> {
        TvLockerQuery.Item3.invoke(it)
      }
}
