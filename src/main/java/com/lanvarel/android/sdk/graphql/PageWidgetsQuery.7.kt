package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Query
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import java.util.Date

/**
 * Every field in these response types is nullable except ProductList.hasMore.
 */
class PageWidgetsQuery : Query<PageWidgetsQuery.Data> {
  data class Product(
    val productGroupId: String?,
    val name: String?,
    val type: ProductTypeEnum?,
    val releaseYear: String?,
    val duration: String?,
    val studios: List<String>?,
    val studioSubLabel: String?,
    val rating: Rating1?,
    val images: Images2?,
    val titleDetails: List<TitleDetail1>?,
  )

  data class Rating(
    val name: String?,
  )

  data class Rating1(
    val name: String?,
  )

  data class Product1(
    val productGroupId: String?,
    val name: String?,
    val genres: List<String>?,
    val type: ProductTypeEnum?,
    val studios: List<String>?,
    val studioSubLabel: String?,
    val releaseYear: String?,
    val duration: String?,
    val rating: Rating3?,
    val description: Description3?,
    val titleDetails: List<TitleDetail3>?,
    val images: Images4?,
  )

  /**
   * Each progress field is nullable on its own, so a percentage may be present without seconds or
   * a modified date.
   */
  data class Progress(
    val progressPercentage: Int?,
    val progressSeconds: Int?,
    val progressModifiedDate: Date?,
  )

  data class Rating2(
    val name: String?,
  )

  data class Rating3(
    val name: String?,
  )

  /**
   * hasMore is the only non-null field here, so paging can always be decided even when queryId or
   * items come back null.
   */
  data class ProductList(
    val hasMore: Boolean,
    val queryId: String?,
    val items: List<Item3>?,
  )
}
