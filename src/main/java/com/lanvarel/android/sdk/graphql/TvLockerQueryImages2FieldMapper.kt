package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Images2, the same type that TvLockerQueryItemImagesReader produces for nested Item images.
 */
class TvLockerQueryImages2FieldMapper : ResponseFieldMapper<TvLockerQuery.Images2> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Images2 =
      TvLockerQuery.Images2.invoke(responseReader)
}
