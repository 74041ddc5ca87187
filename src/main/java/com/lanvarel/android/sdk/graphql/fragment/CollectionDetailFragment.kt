/*
 * Holds the typed result of a GraphQL fragment for one collection widget item, as immutable data
 * classes implementing Apollo's Fragment.Data. Each on-prefixed property carries the fields
 * selected for one concrete item type. Readers check which one is non-null, together with
 * __typename, to pick the branch.
 */
package com.lanvarel.android.sdk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every property except __typename is nullable, so each level needs a null check before nested
 * values are read.
 */
data class CollectionDetailFragment(
  val __typename: String,
  val id: String?,
  val image: Image?,
  val onProductWidgetItem: OnProductWidgetItem?,
  val onProductReelWidgetItem: OnProductReelWidgetItem?,
  val onProductReelsCollectionWidgetItem: OnProductReelsCollectionWidgetItem?,
  val onFreeLiveTvChannelWidgetItem: OnFreeLiveTvChannelWidgetItem?,
  val onFreeLiveTvReelWidgetItem: OnFreeLiveTvReelWidgetItem?,
  val onUrlWidgetItem: OnUrlWidgetItem?,
  val onStoreFrontWidgetItem: OnStoreFrontWidgetItem?,
) : Fragment.Data {
  data class Image(
    val imageUrl: String?,
  )

  data class OnProductWidgetItem(
    val product: Product?,
  )

  data class OnProductReelWidgetItem(
    val reel: Reel?,
  )

  data class OnProductReelsCollectionWidgetItem(
    val collection: Collection?,
  )

  data class OnFreeLiveTvChannelWidgetItem(
    val channel: Channel?,
  )

  data class OnFreeLiveTvReelWidgetItem(
    val freeLiveTvReel: FreeLiveTvReel?,
  )

  data class OnUrlWidgetItem(
    val url: String?,
  )

  /**
   * This id is separate from the top-level id property.
   */
  data class OnStoreFrontWidgetItem(
    val id: String?,
  )

  data class Product(
    val productGroupId: String?,
    val name: String?,
    val titleDetails: List<TitleDetail?>?,
  )

  data class Reel(
    val id: String?,
    val name: String?,
  )

  data class Collection(
    val collectionId: String?,
    val name: String?,
  )

  /**
   * Channel nests images and onNow, so reading the current programme takes two null checks.
   */
  data class Channel(
    val channelId: String?,
    val url: String?,
    val images: Images?,
    val onNow: OnNow?,
  )

  data class FreeLiveTvReel(
    val name: String?,
  )

  data class TitleDetail(
    val redboxTitleId: String?,
  )

  data class Images(
    val mono: String?,
    val channelChangeLogo: String?,
    val stylized: String?,
  )

  data class OnNow(
    val id: String?,
    val title: String?,
    val startTime: Long?,
    val endTime: Long?,
    val contentType: String?,
    val rating: String?,
    val description: String?,
    val studio: String?,
  )
}
