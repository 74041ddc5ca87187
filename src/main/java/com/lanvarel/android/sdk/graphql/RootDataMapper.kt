/*
 * Maps a response reader to LiveTvReelsQuery.Data through Data.invoke, fitting Apollo's
 * ResponseFieldMapper interface.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RootDataMapper : ResponseFieldMapper<LiveTvReelsQuery.Data> {
  override fun map(responseReader: ResponseReader): LiveTvReelsQuery.Data =
      LiveTvReelsQuery.Data.invoke(responseReader)
}
