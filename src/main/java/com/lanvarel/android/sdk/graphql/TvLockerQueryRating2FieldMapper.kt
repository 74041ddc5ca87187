/*
 * Lets Apollo build a TvLockerQuery.Rating2 from a response reader by passing the reader straight
 * to Rating2's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryRating2FieldMapper : ResponseFieldMapper<TvLockerQuery.Rating2> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Rating2 =
      TvLockerQuery.Rating2.invoke(responseReader)
}
