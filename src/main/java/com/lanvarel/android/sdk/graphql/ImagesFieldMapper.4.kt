package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds TvLockerQuery.Images; ItemImagesReader reads Images2, while Item1ImagesReader reads this
 * Images type.
 */
class ImagesFieldMapper : ResponseFieldMapper<TvLockerQuery.Images> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Images =
      TvLockerQuery.Images.invoke(responseReader)
}
