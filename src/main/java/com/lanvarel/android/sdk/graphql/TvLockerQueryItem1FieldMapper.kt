/*
 * Lets Apollo build a TvLockerQuery.Item1 from a response reader by passing the reader straight to
 * Item1's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryItem1FieldMapper : ResponseFieldMapper<TvLockerQuery.Item1> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Item1 =
      TvLockerQuery.Item1.invoke(responseReader)
}
