/*
 * Lets Apollo build a TvLockerQuery.Rating3 through the ResponseFieldMapper interface, passing the
 * reader to the Rating3 companion's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Rating3FieldMapper : ResponseFieldMapper<TvLockerQuery.Rating3> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Rating3 =
      TvLockerQuery.Rating3.invoke(responseReader)
}
