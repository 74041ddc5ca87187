/*
 * Builds TvLockerQuery.Data by passing Apollo's response reader straight to Data.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryDataFieldMapper : ResponseFieldMapper<TvLockerQuery.Data> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Data = TvLockerQuery.Data.invoke(responseReader)
}
