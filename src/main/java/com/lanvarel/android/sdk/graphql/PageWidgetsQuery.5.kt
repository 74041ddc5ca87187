package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Query
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import java.util.Date

/**
 * Apollo Query whose result type is Data; the widget and product holders below are nested inside
 * it, so they are referenced through this class.
 */
class PageWidgetsQuery : Query<PageWidgetsQuery.Data> {

  // Nested data holders for the page widget and product shapes.
  data class Rating2(
    val name: String?
  )

  data class OnCollectionWidget(
    val items: List<Item1>?
  )

  /**
   * __typename is the only non-null plain field here; it is kept alongside the spotlight fragment
   * so each item's concrete GraphQL type stays known.
   */
  data class Item8(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment
  )

  data class OnCarouselWidget(
    val items: List<Item8>?
  )

  data class Item9(
    val id: String?,
    val addedTime: Date?,
    val product: Product1?
  )

  data class OnFreeLiveTvReelWidget(
    val freeLiveTvReel: FreeLiveTvReel?
  )

  /**
   * startTime and endTime are raw Long values, unlike Item9.addedTime, which is a Date.
   */
  data class OnNow(
    val id: String?,
    val title: String?,
    val startTime: Long?,
    val endTime: Long?,
    val contentType: String?,
    val rating: String?,
    val description: String?,
    val studio: String?
  )

  /**
   * Every field is nullable, so a product may arrive with any of these values absent.
   */
  data class OnProduct(
    val productGroupId: String?,
    val name: String?,
    val genres: List<String>?,
    val type: ProductTypeEnum?,
    val studios: List<String>?,
    val studioSubLabel: String?,
    val releaseYear: String?,
    val duration: String?,
    val rating: Rating2?,
    val description: Description2?,
    val titleDetails: List<TitleDetail2>?,
    val images: Images3?
  )

  data class OnPerksProgressWidget(
    val id: String?
  )
}
