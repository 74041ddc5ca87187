/*
 * Passes a nested object reader to LiveTvReelsQuery.Images.invoke and returns whatever it builds.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsLiveTvReelItemImagesReader : Function1<ResponseReader, LiveTvReelsQuery.Images?> {
  override fun invoke(reader: ResponseReader) = LiveTvReelsQuery.Images.invoke(reader)
}
