/*
 * Lets Apollo build a TvLockerQuery.TitlesForMe through the ResponseFieldMapper interface, passing
 * the reader to the TitlesForMe companion's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitlesForMeFieldMapper : ResponseFieldMapper<TvLockerQuery.TitlesForMe> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.TitlesForMe =
      TvLockerQuery.TitlesForMe.invoke(responseReader)
}
