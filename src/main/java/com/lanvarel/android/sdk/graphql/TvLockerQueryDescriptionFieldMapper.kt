/*
 * Lets Apollo turn a response reader into a TvLockerQuery.Description by passing the reader
 * straight to Description's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryDescriptionFieldMapper : ResponseFieldMapper<TvLockerQuery.Description> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Description =
      TvLockerQuery.Description.invoke(responseReader)
}
