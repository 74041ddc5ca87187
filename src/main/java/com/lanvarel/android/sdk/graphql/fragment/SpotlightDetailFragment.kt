/*
 * Holds the typed result of a GraphQL spotlight-item fragment as an Apollo Fragment.Data value.
 * Fields every item shares sit at the top level. Each on-prefixed property groups the fields
 * selected for one item kind, and __typename carries the type name the server reported. The nested
 * classes mirror the selection tree: products with descriptions, art, pricing and progress,
 * channels with their current program, and reels, collections and URLs.
 */
package com.lanvarel.android.sdk.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

/**
 * Only __typename is non-null, so callers must null-check every other field, including each
 * on-prefixed branch, before reading it.
 */
data class SpotlightDetailFragment(
    val __typename: String,
    val id: String?,
    val buttonText: String?,
    val image: Image?,
    val onProductWidgetItem: OnProductWidgetItem?,
    val onProductReelWidgetItem: OnProductReelWidgetItem?,
    val onProductReelsCollectionWidgetItem: OnProductReelsCollectionWidgetItem?,
    val onFreeLiveTvChannelWidgetItem: OnFreeLiveTvChannelWidgetItem?,
    val onFreeLiveTvReelWidgetItem: OnFreeLiveTvReelWidgetItem?,
    val onUrlWidgetItem: OnUrlWidgetItem?,
    val onStoreFrontWidgetItem: OnStoreFrontWidgetItem?
) : Fragment.Data {
    data class OnProductWidgetItem(
        val product: Product?
    )

    /**
     * The list fields are nullable, and so are their elements, so a caller iterating studios or
     * titleDetails has to handle both a null list and null entries inside it.
     */
    data class Product(
        val productGroupId: String?,
        val name: String?,
        val type: ProductTypeEnum?,
        val studios: List<String?>?,
        val studioSubLabel: String?,
        val description: Description?,
        val titleDetails: List<TitleDetail?>?,
        val images: Images?,
        val orderablePricingPlan: List<OrderablePricingPlan?>?,
        val progress: Progress?
    )

    data class OnProductReelsCollectionWidgetItem(
        val collection: Collection?
    )

    /**
     * Reached only through Channel.onNow and describes what that channel is showing.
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

    data class Channel(
        val channelId: String?,
        val url: String?,
        val images: Images1?,
        val onNow: OnNow?
    )

    data class OnFreeLiveTvReelWidgetItem(
        val freeLiveTvReel: FreeLiveTvReel?
    )

    data class OnUrlWidgetItem(
        val url: String?
    )

    data class OnStoreFrontWidgetItem(
        val id: String?
    )

    data class Image(
        val imageUrl: String?,
        val alt: String?
    )

    data class Reel(
        val id: String?,
        val name: String?
    )

    /**
     * Channel artwork, kept apart from Product's Images, which selects different fields.
     */
    data class Images1(
        val mono: String?,
        val channelChangeLogo: String?,
        val stylized: String?
    )

    data class FreeLiveTvReel(
        val name: String?
    )

    data class Collection(
        val collectionId: String?,
        val name: String?
    )

    data class TitleDetail(
        val redboxTitleId: String?,
        val mediumType: String?
    )

    data class OrderablePricingPlan(
        val purchaseType: String?
    )

    data class Description(
        val shortDesc: String?
    )

    data class OnProductReelWidgetItem(
        val reel: Reel?
    )

    data class Progress(
        val progressSeconds: Int?
    )

    data class OnFreeLiveTvChannelWidgetItem(
        val channel: Channel?
    )

    /**
     * Product artwork, read through Product.images.
     */
    data class Images(
        val boxArtVertical: String?,
        val boxArtLarge: String?,
        val stillFrameHome: String?
    )
}
