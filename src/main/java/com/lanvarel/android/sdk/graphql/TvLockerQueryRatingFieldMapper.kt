/*
 * Lets Apollo build a TvLockerQuery.Rating from a response reader by passing the reader straight
 * to Rating's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryRatingFieldMapper : ResponseFieldMapper<TvLockerQuery.Rating> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Rating =
      TvLockerQuery.Rating.invoke(responseReader)
}
