/*
 * Holds one widget from a GraphQL response, where each on… field holds one possible concrete shape
 * of that widget. The type property picks the shape that is present, and numberOfItems follows
 * that shape's own chain of nullable fields to count its items. Callers can therefore size or skip
 * a widget without checking every field themselves. Parcelize makes the object Parcelable.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcelable
import com.lanvarel.android.sdk.extensions.toReelWidget
import kotlinx.parcelize.Parcelize

/**
 * cmsPageId is the only mutable field and defaults to null, so it can be set after construction.
 */
@Parcelize
data class Widget(
    val id: String?,
    var cmsPageId: String? = null,
    val onCollectionWidget: CollectionWidget?,
    val onReelWidget: ReelWidget?,
    val onProductReelWidget: ProductReelWidget?,
    val onFreeLiveTvReelWidget: FreeLiveTvReelWidget?,
    val onReelCollectionWidget: ReelCollectionWidget?,
    val onSpotlightCustomWidget: SpotlightWidget?,
    val onSpotlightSingleWidget: SpotlightWidget?,
    val onSpotlightTripleWidget: SpotlightWidget?,
    val onCarouselWidget: CarouselWidget?,
    val onResumeWatchingReelWidget: ResumeWatchingReelWidget?,
    val onWishlistReelWidget: WishlistReelWidget?,
    val onPerksProgressWidget: PerksProgressWidget?,
) : Parcelable {
    /**
     * The first non-null field in this order wins, so if several are set, the later ones are
     * ignored. If all are null, the result is null.
     */
    val type get() = when {
        onCollectionWidget != null -> WidgetType.CollectionWidget
        onReelWidget != null -> WidgetType.ReelWidget
        onProductReelWidget != null -> WidgetType.ProductReelWidget
        onFreeLiveTvReelWidget != null -> WidgetType.FreeLiveTvReelWidget
        onReelCollectionWidget != null -> WidgetType.ReelCollectionWidget
        onSpotlightCustomWidget != null  -> WidgetType.SpotlightCustomWidget
        onSpotlightSingleWidget != null  -> WidgetType.SpotlightSingleWidget
        onSpotlightTripleWidget != null  -> WidgetType.SpotlightTripleWidget
        onCarouselWidget != null -> WidgetType.CarouselWidget
        onResumeWatchingReelWidget != null -> WidgetType.ResumeWatchingReelWidget
        onWishlistReelWidget != null -> WidgetType.WishlistReelWidget
        onPerksProgressWidget != null  -> WidgetType.PerksProgressWidget
        else -> null
    }

    /**
     * Any missing link in a chain counts as 0. For example, a ReelWidget whose items list holds 3
     * entries gives 3, and one with null items gives 0.
     */
    val numberOfItems : Int get() = when (type) {
        null -> 0
        WidgetType.CollectionWidget -> onCollectionWidget?.items?.size ?: 0
        WidgetType.ReelWidget -> onReelWidget?.items?.size ?: 0
        WidgetType.ProductReelWidget -> onProductReelWidget?.reel?.productList?.items?.size ?: 0
        // This reel is first converted with toReelWidget, and the count is taken from the
        // converted items.
        WidgetType.FreeLiveTvReelWidget -> onFreeLiveTvReelWidget?.freeLiveTvReel?.toReelWidget?.items?.size ?: 0
        WidgetType.ReelCollectionWidget -> onReelCollectionWidget?.collection?.reelsPage?.reels?.size ?: 0
        // Spotlight custom and single widgets count as 1 only when their detail fragment is
        // present.
        WidgetType.SpotlightCustomWidget -> if(onSpotlightCustomWidget?.detail?.spotlightDetailFragment != null) 1 else 0
        WidgetType.SpotlightSingleWidget -> if (onSpotlightSingleWidget?.item?.spotlightDetailFragment != null) 1 else 0
        WidgetType.SpotlightTripleWidget -> onSpotlightTripleWidget?.children?.size ?: 0
        WidgetType.ResumeWatchingReelWidget -> onResumeWatchingReelWidget?.resumeWatchingReel?.items?.size ?: 0
        WidgetType.CarouselWidget -> onCarouselWidget?.items?.size ?: 0
        WidgetType.WishlistReelWidget -> onWishlistReelWidget?.wishlistReel?.items?.size ?: 0
        // A perks progress widget always counts as 1, whatever its contents.
        WidgetType.PerksProgressWidget -> 1
    }
}
