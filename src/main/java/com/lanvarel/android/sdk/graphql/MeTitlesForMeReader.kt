/*
 * Builds a TvLockerQuery.TitlesForMe from a ResponseReader by delegating to TitlesForMe.invoke, so
 * it can serve as a reader function.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MeTitlesForMeReader : Function1<ResponseReader, TvLockerQuery.TitlesForMe> {
  override fun invoke(reader: ResponseReader): TvLockerQuery.TitlesForMe =
      TvLockerQuery.TitlesForMe.invoke(reader)
}
