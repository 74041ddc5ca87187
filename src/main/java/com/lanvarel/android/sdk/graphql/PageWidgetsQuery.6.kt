package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Query
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType

// This file shows part of the PageWidgetsQuery class: the data holders for the widget variants and the paged widget list.
// Members from other parts that this code uses:
//   class BackgroundImage
//   class BackgroundImage1
//   class BackgroundImage2
//   class Child
//   class Collection
//   class Detail
//   class Detail1
//   class Detail2
//   class Item
//   class Item2
//   class Item6
//   class Reel
//   class ResumeWatchingReel
//   class WishlistReel
class PageWidgetsQuery : Query<PageWidgetsQuery.Data> {
    data class OnSpotlightCustomWidget(
        val buttonText: String?,
        val backgroundImage: BackgroundImage?,
        val detail: Detail?,
    )

    /**
     * Unlike the custom and triple spotlights, this variant carries a single item alongside its
     * detail.
     */
    data class OnSpotlightSingleWidget(
        val buttonText: String?,
        val backgroundImage: BackgroundImage1?,
        val item: Item2?,
        val detail: Detail1?,
    )

    data class OnSpotlightTripleWidget(
        val buttonText: String?,
        val backgroundImage: BackgroundImage2?,
        val detail: Detail2?,
        val children: List<Child?>?,
    )

    data class OnReelWidget(
        val title: String?,
        val items: List<Item6?>?,
    )

    data class OnProductReelWidget(
        val reel: Reel?,
    )

    data class OnReelCollectionWidget(
        val collection: Collection?,
    )

    /**
     * Every field is nullable, matching the query's response shape, so a widget can arrive with no
     * title or reel.
     */
    data class OnWishlistReelWidget(
        val title: String?,
        val availabilities: List<StreamAvailabilityType?>?,
        val wishlistReel: WishlistReel?,
    )

    data class OnResumeWatchingReelWidget(
        val title: String?,
        val availabilities: List<StreamAvailabilityType?>?,
        val resumeWatchingReel: ResumeWatchingReel?,
    )

    /**
     * One page of widgets. A null hasMore is not the same as false, so a caller that stops paging
     * only on false keeps requesting. Entries in items may be null and need skipping.
     */
    data class PagedWidgets(
        val hasMore: Boolean?,
        val items: List<Item?>?,
    )

}
