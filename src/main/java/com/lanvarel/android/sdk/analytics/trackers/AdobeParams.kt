/*
 * Maps an analytics event to an optional map of extra parameters. Only Search, ViewedBadgeDetails,
 * BadgeDetailShare and BadgeViewAll build a map, and every other branch returns null. Search keys
 * pass through formatKey and get a prefix, while badge keys are stored as plain strings.
 */
package com.lanvarel.android.sdk.analytics.trackers

import com.google.common.base.CaseFormat
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum

object AdobeParams {

    fun generateHashMap(event: AnalyticsEventsEnum): Map<String, Any?>? {
        // Each listed branch returns null, and the else branch catches any subtype not listed, so
        // a new event type gives no parameters until a branch for it builds a map.
        val analyticsMap: HashMap<String, Any?>? = when (event) {
            is AnalyticsEventsEnum.GenericEvent -> null
            is AnalyticsEventsEnum.Login,
            is AnalyticsEventsEnum.SignUpStarted,
            is AnalyticsEventsEnum.SignInStarted,
            is AnalyticsEventsEnum.SignInCompleted -> null
            is AnalyticsEventsEnum.Search -> {
                hashMapOf<String, Any?>().apply {
                    // formatKey turns "Search Term" into "Search_Term" and then into "searchTerm",
                    // so the stored key is "rbox.searchTerm".
                    this[formatKey("Search Term")] = event.searchTerm
                    // The internal-search flag is the string "1" and not a boolean, and it is set
                    // on every Search event.
                    this[formatKey("Internal Search")] = "1"
                    // The null-search key is added only when the count is exactly 0. Any other
                    // count leaves the key out instead of storing a false value.
                    if (event.resultsCount == 0) {
                        this[formatKey("Null Search")] = "1"
                    }
                }
            }
            is AnalyticsEventsEnum.AddToWishList,
            is AnalyticsEventsEnum.ApplyPromo,
            is AnalyticsEventsEnum.ViewedTitleDetails,
            is AnalyticsEventsEnum.StoreSelected,
            is AnalyticsEventsEnum.BeginCheckout,
            is AnalyticsEventsEnum.AddToBag,
            is AnalyticsEventsEnum.ReservationCompleted,
            is AnalyticsEventsEnum.PurchaseTotal,
            is AnalyticsEventsEnum.DownloadTitleButtonClick -> null
            is AnalyticsEventsEnum.WatchTitle -> null
            is AnalyticsEventsEnum.BrowseFilterApplied,
            is AnalyticsEventsEnum.AddFavKiosk,
            is AnalyticsEventsEnum.LocationSelected,
            is AnalyticsEventsEnum.LaunchService,
            is AnalyticsEventsEnum.RemoveBookMark,
            is AnalyticsEventsEnum.ReservationStarted,
            is AnalyticsEventsEnum.ReservationCompletedLocalytics,
            is AnalyticsEventsEnum.RentalItemConfirmed,
            is AnalyticsEventsEnum.WatchedTrailer,
            is AnalyticsEventsEnum.RemoveFromBag -> null
            is AnalyticsEventsEnum.ViewedBadgeDetails -> {
                hashMapOf<String, Any?>().apply {
                    this["Badge"] = event.badge
                    // Collection and location are optional here, so their keys are simply left out
                    // when the values are null.
                    event.collection?.let {
                        this["Collection"] = it
                    }
                    event.location?.let {
                        this["Location"] = it
                    }
                }
            }
            is AnalyticsEventsEnum.BadgeDetailShare -> {
                hashMapOf<String, Any?>().apply {
                    // Only the badge is sent for a share, with no collection or location.
                    this["Badge"] = event.badge
                }
            }
            is AnalyticsEventsEnum.BadgeViewAll -> {
                hashMapOf<String, Any?>().apply {
                    // Unlike ViewedBadgeDetails, both keys are always written here, so the map can
                    // hold null values.
                    this["Collection"] = event.collection
                    this["Location"] = event.location
                }
            }
            is AnalyticsEventsEnum.TitleInventory,
            is AnalyticsEventsEnum.UsedPoints,
            is AnalyticsEventsEnum.CardAddStarted,
            is AnalyticsEventsEnum.CardAdded,
            is AnalyticsEventsEnum.StartedCheckout,
            is AnalyticsEventsEnum.ReelScroll,
            is AnalyticsEventsEnum.ReelView,
            is AnalyticsEventsEnum.TitleViews,
            is AnalyticsEventsEnum.TotalTimeToReserve,
            is AnalyticsEventsEnum.TimeToReserveFromCart,
            is AnalyticsEventsEnum.TitleDownloadComplete,
            is AnalyticsEventsEnum.SignUpCompleted,
            is AnalyticsEventsEnum.NullImage,
            is AnalyticsEventsEnum.LiveTvEvent,
            is AnalyticsEventsEnum.LoginSSOError,
            is AnalyticsEventsEnum.NullTrailer,
            is AnalyticsEventsEnum.WishlistFetch,
            is AnalyticsEventsEnum.LiveTvPlayerNonInitialized,
            is AnalyticsEventsEnum.GraphQLDataFetchFailed,
            is AnalyticsEventsEnum.DrmEvent,
            is AnalyticsEventsEnum.GenericPlaybackEvent,
            is AnalyticsEventsEnum.ApplyPromoDigital,
            is AnalyticsEventsEnum.ApplyPromoDigitalError,
            is AnalyticsEventsEnum.OnDemandMenu,
            is AnalyticsEventsEnum.LaunchRedboxServiceApp,
            is AnalyticsEventsEnum.TimeToSelectKiosk,
            is AnalyticsEventsEnum.AnalyticsProgressUpdate,
            is AnalyticsEventsEnum.AccountActivity,
            is AnalyticsEventsEnum.AdEvent,
            is AnalyticsEventsEnum.DeviceManagment,
            is AnalyticsEventsEnum.DownloadContent,
            is AnalyticsEventsEnum.EndRedboxService,
            is AnalyticsEventsEnum.PageEvent,
            is AnalyticsEventsEnum.ClickEvent -> null
            else -> null
        }
        // A null result means the event has no extra parameters, and callers must handle that
        // case.
        return analyticsMap
    }

    private fun formatKey(inputString: String): String {
        // Guava's conversion lowercases the first word and capitalizes only the first letter of
        // each later word. For example, "Null Search" becomes "nullSearch", and mixed-case input
        // is normalized the same way.
        val lowerCamelCaseKey = CaseFormat.UPPER_UNDERSCORE.to(
            CaseFormat.LOWER_CAMEL,
            inputString.replace(" ", "_")
        )

        //all keys get an rbox prefix
        return "rbox.$lowerCamelCaseKey"
    }

}
