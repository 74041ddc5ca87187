/*
 * Holds the parsed result of a GraphQL fragment that describes one widget item, as an immutable
 * tree of nested data classes implementing Apollo's Fragment.Data. The root keeps the fields
 * shared by every item, and each on… property carries the fields of one concrete item kind.
 * Callers read __typename, or check which branch is non-null, to decide how to handle the item.
 * Every field is nullable, so consumers must allow for absent values at every level.
 */
package com.lanvarel.android.sdk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Apollo fills an on… property only when the object's runtime type matches that branch's type
 * condition and leaves it null otherwise; __typename names that runtime type.
 */
data class ReelWidgetFragment(
    val __typename: String,
    val id: String?,
    val image: Image?,
    val onProductWidgetItem: OnProductWidgetItem?,
    val onProductReelWidgetItem: OnProductReelWidgetItem?,
    val onProductReelsCollectionWidgetItem: OnProductReelsCollectionWidgetItem?,
    val onFreeLiveTvChannelWidgetItem: OnFreeLiveTvChannelWidgetItem?,
    val onFreeLiveTvReelWidgetItem: OnFreeLiveTvReelWidgetItem?,
    val onStoreFrontWidgetItem: OnStoreFrontWidgetItem?
) : Fragment.Data {

    data class Image(
        val imageUrl: String?,
        val alt: String?
    )

    data class OnProductWidgetItem(
        val product: Product?
    )

    /**
     * Both the lists and their elements are nullable, so studios and titleDetails can contain null
     * entries that consumers must skip.
     */
    data class Product(
        val productGroupId: String?,
        val name: String?,
        val releaseYear: String?,
        val duration: String?,
        val studios: List<String?>?,
        val studioSubLabel: String?,
        val rating: Rating?,
        val description: Description?,
        val titleDetails: List<TitleDetail?>?,
        val images: Images?
    )

    data class Rating(
        val name: String?
    )

    data class Description(
        val shorterDesc: String?,
        val longDesc: String?
    )

    data class TitleDetail(
        val redboxTitleId: String?,
        val mediumType: String?
    )

    data class Images(
        val stillFrameHome: String?
    )

    /**
     * Keeps the focus headline texts and image beside the reel rather than inside it.
     */
    data class OnProductReelWidgetItem(
        val reel: Reel?,
        val focusMetadata: FocusMetadata?
    )

    data class Reel(
        val id: String?,
        val name: String?
    )

    data class FocusMetadata(
        val focusHeadline: String?,
        val focusSubHeadline: String?,
        val focusImage: FocusImage?
    )

    data class FocusImage(
        val imageUrl: String?,
        val alt: String?
    )

    data class OnProductReelsCollectionWidgetItem(
        val collection: Collection?
    )

    data class Collection(
        val collectionId: String?,
        val name: String?
    )

    data class OnFreeLiveTvChannelWidgetItem(
        val channel: Channel?
    )

    data class Channel(
        val channelId: String?,
        val onNow: OnNow?,
        val url: String?
    )

    /**
     * Describes the programme airing on the channel now, with its start and end times given as
     * Long values.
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

    data class OnFreeLiveTvReelWidgetItem(
        val freeLiveTvReel: FreeLiveTvReel?
    )

    data class FreeLiveTvReel(
        val name: String?
    )

    /**
     * This branch exposes nothing beyond the store front's identifier.
     */
    data class OnStoreFrontWidgetItem(
        val id: String?
    )
}
