/*
 * Holds the "FreeLiveTvChannelList" ObjectType, built once in the companion.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FreeLiveTvChannelList {
  companion object {
    val type: ObjectType = ObjectType.Builder("FreeLiveTvChannelList").build()
  }
}
