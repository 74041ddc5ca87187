package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Query

// Image holder classes (Images2, Images3, Images4) and the Item holder that groups the widget variants.
data class PageWidgetsQuery(val pageId: String) :
    Query<PageWidgetsQuery.Data> {
  /**
   * All three image URLs are nullable, so a missing image must be handled by the caller rather
   * than assumed present.
   */
  data class Images2(
    val stillFrameHome: String?,
    val boxArtLarge: String?,
    val boxArtVertical: String?
  )

  /**
   * Images3 and Images4 have identical fields yet remain separate types.
   */
  data class Images3(
    val boxArtLarge: String?,
    val stillFrameHome: String?
  )

  data class Images4(
    val boxArtLarge: String?,
    val stillFrameHome: String?
  )

  /**
   * Apollo fragment pattern: __typename names the concrete widget type, and normally only the
   * matching on* field is non-null, with every other variant null.
   */
  data class Item(
    val __typename: String,
    val id: String?,
    val onCollectionWidget: OnCollectionWidget?,
    val onSpotlightCustomWidget: OnSpotlightCustomWidget?,
    val onSpotlightSingleWidget: OnSpotlightSingleWidget?,
    val onSpotlightTripleWidget: OnSpotlightTripleWidget?,
    val onProductReelWidget: OnProductReelWidget?,
    val onFreeLiveTvReelWidget: OnFreeLiveTvReelWidget?,
    val onResumeWatchingReelWidget: OnResumeWatchingReelWidget?,
    val onReelWidget: OnReelWidget?,
    val onReelCollectionWidget: OnReelCollectionWidget?,
    val onCarouselWidget: OnCarouselWidget?,
    val onWishlistReelWidget: OnWishlistReelWidget?,
    val onPerksProgressWidget: OnPerksProgressWidget?
  )

}
