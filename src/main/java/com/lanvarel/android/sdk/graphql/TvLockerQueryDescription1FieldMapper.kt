/*
 * Lets Apollo turn a response reader into a TvLockerQuery.Description1 by passing the reader
 * straight to Description1's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryDescription1FieldMapper : ResponseFieldMapper<TvLockerQuery.Description1> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Description1 =
      TvLockerQuery.Description1.invoke(responseReader)
}
