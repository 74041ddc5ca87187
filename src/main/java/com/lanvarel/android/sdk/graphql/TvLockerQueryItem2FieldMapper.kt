/*
 * Lets Apollo build a TvLockerQuery.Item2 from a response reader by passing the reader straight to
 * Item2's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryItem2FieldMapper : ResponseFieldMapper<TvLockerQuery.Item2> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Item2 =
      TvLockerQuery.Item2.invoke(responseReader)
}
