/*
 * Holds shared compile-time values: string keys, content and purchase type labels, a fade alpha, a
 * progress threshold, and Long durations and delays. Because they are const, each use site gets
 * the value inlined at compile time.
 */
package com.lanvarel.androidtv

object Constants {
    const val VIEWED_FROM = "viewedFrom"
    const val MEDIUM_ANIMATION_DURATION = 400L
    const val PRODUCT_DETAILS_FADE_OUT_ALPHA = 0.2f
    const val PRODUCT_ID = "productID"
    const val SELECTED_MENU_ITEM_HEADER_ID = "selectedMenuItemHeaderId"
    const val NOT_DEFINED_HEADER_ITEM = -1L
    const val TYPE_TV_SERIES = "TVSERIES"
    const val TYPE_MOVIE = "MOVIE"
    const val APP_LAUNCH_TYPE = "appLaunchType"
    const val PROGRESS_THRESHOLD = 5

    const val AVOD_STREAM_TYPE = "Free"
    const val PURCHASE_TYPE_BUY = "Buy"
    const val PURCHASE_TYPE_RENT = "Rent"

    const val LOAD_DETAILS_DELAY = 400L
    const val REEL_NAVIGATION_DELAY = 250L
    const val REEL_NAME = "reelName"
}
