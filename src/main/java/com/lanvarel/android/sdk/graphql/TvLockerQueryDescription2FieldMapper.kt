/*
 * Lets Apollo turn a response reader into a TvLockerQuery.Description2 by passing the reader
 * straight to Description2's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryDescription2FieldMapper : ResponseFieldMapper<TvLockerQuery.Description2> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Description2 =
      TvLockerQuery.Description2.invoke(responseReader)
}
