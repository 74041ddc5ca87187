/*
 * Lets Apollo build a TvLockerQuery.Images1 from a response reader by passing the reader straight
 * to Images1's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryImages1FieldMapper : ResponseFieldMapper<TvLockerQuery.Images1> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Images1 =
      TvLockerQuery.Images1.invoke(responseReader)
}
