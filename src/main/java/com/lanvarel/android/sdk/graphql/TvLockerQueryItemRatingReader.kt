/*
 * One shared one-argument function that builds a TvLockerQuery.Rating from a response reader by
 * handing it to Rating's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TvLockerQueryItemRatingReader : Lambda<TvLockerQuery.Rating>(1), (ResponseReader) -> TvLockerQuery.Rating {
  override fun invoke(reader: ResponseReader): TvLockerQuery.Rating = TvLockerQuery.Rating.invoke(reader)
}
