/*
 * Hands Apollo's response reader straight to LiveTvReelsQuery.Data.invoke, so the query's
 * top-level Data is built there.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LiveTvReelsQueryDataMapper : ResponseFieldMapper<LiveTvReelsQuery.Data> {
  override fun map(responseReader: ResponseReader): LiveTvReelsQuery.Data =
      LiveTvReelsQuery.Data.invoke(responseReader)
}
