/*
 * Declares the ReelItem union, whose possible members are the Product and LiveTvReelItem object
 * types.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.UnionType

class ReelItem {
  companion object {
    val type: UnionType = UnionType("ReelItem", Product.type, LiveTvReelItem.type)
  }
}
