/*
 * Adapts TvLockerQuery.Data parsing to Apollo's ResponseFieldMapper by passing the reader to the
 * Data companion's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<TvLockerQuery.Data> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Data =
      TvLockerQuery.Data.invoke(responseReader)
}
