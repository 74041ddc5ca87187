/*
 * Lets Apollo build a TvLockerQuery.Rating1 from a response reader by passing the reader straight
 * to Rating1's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryRating1FieldMapper : ResponseFieldMapper<TvLockerQuery.Rating1> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Rating1 =
      TvLockerQuery.Rating1.invoke(responseReader)
}
