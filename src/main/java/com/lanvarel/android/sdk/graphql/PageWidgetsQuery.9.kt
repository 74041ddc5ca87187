package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Query

/**
 * Apollo query whose response parses into the nested Data type.
 */
class PageWidgetsQuery : Query<PageWidgetsQuery.Data> {

  /**
   * Either field may be null when the response omits it.
   */
  data class TitleProgress(
    val progress: Progress?,
    val titleInfo: TitleInfo?
  )

  data class WishlistReel(
    val items: List<Item9>?
  )
}
