package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds TvLockerQuery.Images; TvLockerQueryItemImagesReader reads Images2, while Item1ImagesReader reads this
 * Images type.
 */
class TvLockerQueryImagesFieldMapper : ResponseFieldMapper<TvLockerQuery.Images> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Images =
      TvLockerQuery.Images.invoke(responseReader)
}
