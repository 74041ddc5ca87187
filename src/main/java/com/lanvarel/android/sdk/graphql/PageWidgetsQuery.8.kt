package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Query
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

// Nested data holders for the reel, title and store front shapes of a page query.
class PageWidgetsQuery : Query<PageWidgetsQuery.Data> {

  /**
   * Every field is nullable, so a missing or null value in the response yields null here rather
   * than failing the whole parse; callers must check each level.
   */
  public data class StoreFront(
    public val id: String?,
    public val name: String?,
    public val description: String?,
    public val pagedWidgets: PagedWidgets?,
  )

  public data class Reel(
    public val id: String?,
    public val name: String?,
    public val productList: ProductList?,
  )

  /**
   * TitleDetail through TitleDetail3 hold the same two fields but stay distinct types, one per
   * place the shape is selected, so they are not interchangeable.
   */
  public data class TitleDetail(
    public val redboxTitleId: String?,
    public val mediumType: String?,
  )

  public data class TitleDetail1(
    public val redboxTitleId: String?,
    public val mediumType: String?,
  )

  public data class TitleDetail2(
    public val redboxTitleId: String?,
    public val mediumType: String?,
  )

  public data class ResumeWatchingReel(
    public val items: List<Item5?>?,
  )

  public data class TitleDetail3(
    public val redboxTitleId: String?,
    public val mediumType: String?,
  )

  public data class Reel1(
    public val name: String?,
    public val id: String?,
    public val items: List<Item7?>?,
  )

  public data class ReelsPage(
    public val reels: List<Reel1?>?,
  )

  /**
   * productGroupType is an enum, unlike the string mediumType elsewhere.
   */
  public data class TitleInfo(
    public val titleId: String?,
    public val productGroupId: String?,
    public val productGroupName: String?,
    public val productGroupType: ProductTypeEnum?,
    public val name: String?,
    public val episodeNumber: Int?,
    public val seasonNumber: Int?,
    public val description: Description1?,
  )
}
