/*
 * Turns analytics events into Android Bundles of event parameters, and normalizes event names the
 * same way. generateBundle matches the event's subtype and fills a new Bundle from that event's
 * fields. Most keys pass through formatToLowerCase, so key text in the code becomes lowercase with
 * underscores. formatEventName applies that same normalization to event names. The LiveTvEvent
 * branch also reads OnDemandAnalyticsPayload.sessionId and RedboxSdk.config.deviceType, so its
 * result depends on that shared state at the moment of the call.
 */
package com.lanvarel.android.sdk.analytics.trackers

import android.os.Bundle

import androidx.core.os.bundleOf

import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.model.OnDemandAnalyticsPayload

import java.util.Locale

/**
 * Holds no state, so generateBundle and formatEventName can be called from anywhere, in any order.
 */
object FirebaseParams {
    /**
     * Locale.US keeps the result the same on every device; under a Turkish default locale, "I"
     * would lowercase to a dotless i. Each single space becomes one underscore, so "Sign In Time"
     * becomes "sign_in_time" and "A  B" becomes "a__b". Other characters, such as hyphens, are
     * left as they are.
     */
    private fun formatToLowerCase(inputString: String): String {
        return inputString.lowercase(Locale.US).replace(" ", "_")
    }

    /**
     * The when branches over the event types that Firebase reports; any other event gives null.
     */
    @Suppress("detekt:all")
    fun generateBundle(event: AnalyticsEventsEnum): Bundle? {
        // The value of the when is the method's result. Each branch creates a fresh Bundle, so
        // callers never share a bundle between events.
        return when (event) {
            is AnalyticsEventsEnum.Login -> {
                // Produces the keys method, screen_name, success and redbox_login; the last two
                // are stored as booleans.
                Bundle().apply {
                    putString(formatToLowerCase("method"), event.loginMethod)
                    putString(formatToLowerCase("Screen Name"), event.screenName)
                    putBoolean(formatToLowerCase("Success"), event.loginSuccess)
                    putBoolean(formatToLowerCase("Redbox Login"), event.isRedboxLogin)
                }
            }

            is AnalyticsEventsEnum.SignInStarted -> {
                Bundle().apply {
                    // The event's screenName is stored under the key "location", not under
                    // "screen_name".
                    putString(formatToLowerCase("Location"), event.screenName)
                }
            }

            is AnalyticsEventsEnum.SignInCompleted -> {
                Bundle().apply {
                    putString(formatToLowerCase("Location"), event.screenName)
                    // The sign-in time is stored as an Int, so readers must fetch it with getInt
                    // rather than getString.
                    putInt(formatToLowerCase("Sign In Time"), event.signInTime)
                    putString(formatToLowerCase("Sign In Account Type"), event.accountType)
                }
            }

            is AnalyticsEventsEnum.SignUpStarted -> {
                Bundle().apply {
                    putString(formatToLowerCase("Method"), event.signUpMethod)
                    putString(formatToLowerCase("Sign Up Location"), event.location)
                }
            }

            is AnalyticsEventsEnum.GenericEvent -> {
                // Returns null rather than an empty Bundle, so callers get no parameter bundle for
                // this event.
                null
            }

            is AnalyticsEventsEnum.Search -> {
                Bundle().apply {
                    // The key is already lowercase with no spaces, so normalizing it leaves it as
                    // "search_term".
                    putString(formatToLowerCase("search_term"), event.searchTerm)
                    putInt(formatToLowerCase("Results Count"), event.resultsCount)
                }
            }

            is AnalyticsEventsEnum.AddToWishList -> {
                Bundle().apply {
                    putString(formatToLowerCase("Title Name"), event.titleName)
                    putInt(formatToLowerCase("Title Id"), event.titleId)
                    putString(formatToLowerCase("Format"), event.format)
                    putString(formatToLowerCase("Genre"), event.genre)
                    putString(formatToLowerCase("Added From"), event.addedFrom)
                }
            }

            is AnalyticsEventsEnum.ApplyPromo -> {
                Bundle().apply {
                    putString(formatToLowerCase("Campaign Name"), event.campaignName)
                }
            }

            is AnalyticsEventsEnum.ViewedTitleDetails -> {
                Bundle().apply {
                    putInt(formatToLowerCase("Item Id"), event.titleId)
                    putString(formatToLowerCase("Item Name"), event.itemName)
                    // The store reference is added only when it is positive. For example, 42 gives
                    // item_location_id=42, while 0 or -1 leaves the key out entirely.
                    if (event.storeRef > 0) putInt(formatToLowerCase("Item Location Id"), event.storeRef)
                }
            }

            is AnalyticsEventsEnum.StoreSelected -> {
                Bundle().apply {
                    putInt(formatToLowerCase("Item Location Id"), event.storeRef)
                }
            }

            is AnalyticsEventsEnum.BeginCheckout -> {
                Bundle().apply {
                    putString(formatToLowerCase("Coupon"), event.couponCode)
                    // Currency is always the fixed text "USD", whatever the event holds.
                    putString(formatToLowerCase("currency"), "USD")
                    // subTotal is parsed from text, and anything that is not a number falls back
                    // to 0.0. For example, "12.99" gives 12.99, while "" or "$12.99" gives 0.0.
                    putDouble(formatToLowerCase("value"), event.subTotal.toDoubleOrNull() ?: 0.0)
                }
            }

            is AnalyticsEventsEnum.AddToBag -> {
                Bundle().apply {
                    putInt(formatToLowerCase("Title Id"), event.titleId)
                    putString(formatToLowerCase("item_name"), event.itemName)
                    putString(formatToLowerCase("Added From"), event.addedFrom)
                    putString(formatToLowerCase("item_category"), event.formatName)
                    putString(formatToLowerCase("Genre"), event.genres)
                    putDouble(formatToLowerCase("price"), event.price.toDouble())
                    // Passed as written without normalizing, but the text is already lowercase
                    // with no spaces, so the key matches the other branches.
                    putString("currency", "USD")
                    // reel_name is present only when the event has a reel name; a null name leaves
                    // the key out rather than storing null.
                    event.reelName?.let { putString(formatToLowerCase("Reel Name"), it) }
                }
            }

            is AnalyticsEventsEnum.ReservationCompleted -> {
                Bundle().apply {
                    putString(formatToLowerCase("Item Id"), event.itemId)
                    // A null item name is stored as an empty string, so item_name is always
                    // present for this event.
                    putString(formatToLowerCase("Item Name"), event.itemName ?: "")
                    putString("currency", "USD")
                    putDouble("value", event.price.toDouble())
                    putString("transaction_id", event.transactionId)
                    putString(formatToLowerCase("Format"), event.formatName)
                    putString(formatToLowerCase("Transaction Type"), event.transactionType)
                    // A null store id is stored as 0, so store_id is always present as an Int.
                    putInt(formatToLowerCase("Store Id"), event.storeId ?: 0)
                }
            }

            is AnalyticsEventsEnum.PurchaseTotal -> {
                Bundle().apply {
                    putString(formatToLowerCase("Coupon"), event.couponCode)
                    putString(formatToLowerCase("Currency"), "USD")
                    // Value and tax are stored as strings here, unlike the Double value that
                    // BeginCheckout and ReservationCompleted write.
                    putString(formatToLowerCase("Value"), event.value)
                    putString(formatToLowerCase("Tax"), event.tax)
                    putString(formatToLowerCase("Transaction Id"), event.transactionId)
                }
            }

            is AnalyticsEventsEnum.DownloadTitleButtonClick -> {
                Bundle().apply {
                    // These three keys are written directly in their final form instead of going
                    // through formatToLowerCase.
                    putInt("item_id", event.titleId)
                    putString("item_name", event.itemName)
                    putString("item_category", event.itemCategory)
                    putString(formatToLowerCase("Item Format"), event.format)
                    putString(formatToLowerCase("Item Entitlement"), event.itemEntitlement)
                }
            }

            is AnalyticsEventsEnum.WatchTitle -> {
                Bundle().apply {
                    putInt(formatToLowerCase("Title Id"), event.titleId)
                    putString(formatToLowerCase("Title"), event.titleName)
                    putString(formatToLowerCase("Genre"), event.genres)
                    putString(formatToLowerCase("Viewed From"), event.viewedFrom)
                    putString(formatToLowerCase("Media Type"), event.mediaType)
                }
            }

            is AnalyticsEventsEnum.BrowseFilterApplied -> null

            is AnalyticsEventsEnum.AddFavKiosk -> null

            is AnalyticsEventsEnum.LocationSelected -> null

            is AnalyticsEventsEnum.ReservationStarted -> null

            is AnalyticsEventsEnum.RentalItemConfirmed -> null

            is AnalyticsEventsEnum.RemoveBookMark -> null

            is AnalyticsEventsEnum.WatchedTrailer -> {
                // Uses the same keys as WatchTitle except media_type, which this event does not
                // send.
                Bundle().apply {
                    putInt(formatToLowerCase("Title Id"), event.titleId)
                    putString(formatToLowerCase("Title"), event.titleName)
                    putString(formatToLowerCase("Genre"), event.genres)
                    putString(formatToLowerCase("Viewed From"), event.viewedFrom)
                }
            }

            is AnalyticsEventsEnum.RemoveFromBag -> null

            is AnalyticsEventsEnum.ReservationCompletedLocalytics -> null

            is AnalyticsEventsEnum.ViewedBadgeDetails -> {
                Bundle().apply {
                    // Badge, collection and location are stored as the plain keys badge,
                    // collection and location.
                    putString(formatToLowerCase("Badge"), event.badge)
                    putString(formatToLowerCase("Collection"), event.collection)
                    putString(formatToLowerCase("Location"), event.location)
                }
            }

            is AnalyticsEventsEnum.BadgeDetailShare -> {
                Bundle().apply {
                    putString(formatToLowerCase("Badge"), event.badge)
                }
            }

            is AnalyticsEventsEnum.BadgeViewAll -> {
                Bundle().apply {
                    putString(formatToLowerCase("Collection"), event.collection)
                    putString(formatToLowerCase("Location"), event.location)
                }
            }

            is AnalyticsEventsEnum.TitleInventory -> {
                Bundle().apply {
                    putInt(formatToLowerCase("Title Id"), event.titleId)
                    putString(formatToLowerCase("Title Name"), event.titleName)
                    putString(formatToLowerCase("Format"), event.format)
                    putString(formatToLowerCase("Location"), event.location)
                    putInt(formatToLowerCase("Kiosk Count"), event.kioskCount)
                }
            }

            is AnalyticsEventsEnum.UsedPoints -> {
                Bundle().apply {
                    putString(formatToLowerCase("Title Name"), event.titleName)
                    // "usedPoints" has no spaces, so normalizing only lowercases it, giving
                    // "usedpoints" with no underscore.
                    putInt(formatToLowerCase("usedPoints"), event.points)
                }
            }

            is AnalyticsEventsEnum.CardAddStarted -> {
                Bundle().apply {
                    putString(formatToLowerCase("Location"), event.location)
                }
            }

            is AnalyticsEventsEnum.CardAdded -> {
                Bundle().apply {
                    putString(formatToLowerCase("type"), event.type)
                    putString(formatToLowerCase("Location"), event.location)
                }
            }

            is AnalyticsEventsEnum.TotalTimeToReserve -> {
                Bundle().apply {
                    // The time is stored as an Int under total_time; TimeToReserveFromCart uses
                    // the same key and adds the item count.
                    putInt(formatToLowerCase("Total Time"), event.time)
                }
            }

            is AnalyticsEventsEnum.TimeToReserveFromCart -> {
                Bundle().apply {
                    putInt(formatToLowerCase("Total Time"), event.time)
                    putInt(formatToLowerCase("Total Items In Cart"), event.totalItems)
                }
            }

            is AnalyticsEventsEnum.TitleDownloadComplete -> {
                Bundle().apply {
                    putInt(formatToLowerCase("Title Id"), event.titleId)
                    putString(formatToLowerCase("Title Name"), event.titleName)
                    putString(formatToLowerCase("Viewed From"), event.viewedFrom)
                    putString(formatToLowerCase("Genre"), event.titleName)
                }
            }

            is AnalyticsEventsEnum.SignUpCompleted -> {
                Bundle().apply {
                    // The completion time is stored as an Int under the key "time".
                    putInt(formatToLowerCase("Time"), event.timeToComplete)
                    putString(formatToLowerCase("Sign Up Method"), event.signUpMethod)
                    putString(formatToLowerCase("Sign Up Location"), event.location)
                }
            }

            is AnalyticsEventsEnum.StartedCheckout -> {
                Bundle().apply {
                    putString(formatToLowerCase("Cart Type"), event.cartType)
                    putInt(formatToLowerCase("Number Of Items"), event.numberOfItems)
                    // store_id is added only when the event carries one, so carts without a store
                    // omit the key.
                    event.storeId?.let { putInt(formatToLowerCase("Store Id"), it) }
                }
            }

            is AnalyticsEventsEnum.ReelScroll -> {
                // ReelScroll and ReelView write the same three keys, so only the event name can
                // tell them apart.
                Bundle().apply {
                    putString(formatToLowerCase("Location"), event.location)
                    putInt(formatToLowerCase("Reel Position Index"), event.positionIndex)
                    putString(formatToLowerCase("Title"), event.titleName)
                }
            }

            is AnalyticsEventsEnum.ReelView -> {
                Bundle().apply {
                    putString(formatToLowerCase("Location"), event.location)
                    putInt(formatToLowerCase("Reel Position Index"), event.positionIndex)
                    putString(formatToLowerCase("Title"), event.titleName)
                }
            }

            is AnalyticsEventsEnum.TitleViews -> {
                Bundle().apply {
                    putInt(formatToLowerCase("Title Id"), event.titleId)
                    putString(formatToLowerCase("Title"), event.titleName)
                    putString(formatToLowerCase("Viewed From"), event.viewedFrom)
                    putString(formatToLowerCase("Genre"), event.genre)
                    event.reelName?.let { putString(formatToLowerCase("Reel Name"), it) }
                }
            }

            is AnalyticsEventsEnum.PageEvent -> null

            is AnalyticsEventsEnum.ClickEvent -> null

            is AnalyticsEventsEnum.NullImage -> {
                Bundle().apply {
                    putString(formatToLowerCase("Location"), event.location)
                }
            }

            is AnalyticsEventsEnum.LiveTvEvent -> {
                Bundle().apply {
                    putString(formatToLowerCase("Source"), event.source)
                    // The session id comes from OnDemandAnalyticsPayload, not from the event, so
                    // its value is whatever that holder has when this runs.
                    putString(formatToLowerCase("Session Id"), OnDemandAnalyticsPayload.sessionId)
                    // Each optional channel field is added only when it is non-null. Absent values
                    // leave their keys out rather than storing null.
                    event.channelId?.let { putInt(formatToLowerCase("Channel Id"), it) }
                    event.channelName?.let { putString(formatToLowerCase("Channel Name"), it) }
                    event.contentType?.let { putString(formatToLowerCase("Content Type"), it) }
                    putString(formatToLowerCase("Event Time"), event.eventTime)
                    putString(formatToLowerCase("Start Time"), event.programStartTime)
                    putString(formatToLowerCase("Stream Type"), event.streamType)
                    putString(formatToLowerCase("Program Id"), event.programId)
                    putString(formatToLowerCase("Program Name"), event.programName)
                    // The app value is read from the SDK configuration at build time rather than
                    // carried on the event.
                    putString(formatToLowerCase("App"), RedboxSdk.config.deviceType)
                }
            }

            is AnalyticsEventsEnum.LoginSSOError -> {
                Bundle().apply {
                    putString(formatToLowerCase("Screen Name"), event.screenName)
                    // The login method is stored under sign_up_method; this branch has no key
                    // named method.
                    putString(formatToLowerCase("Sign Up Method"), event.loginMethod)
                }
            }

            is AnalyticsEventsEnum.NullTrailer -> {
                Bundle().apply {
                    // A null productGroupId leaves the Bundle empty, but the method still returns
                    // that empty Bundle, not null. A non-null id is stored as its string form.
                    event.productGroupId?.let { putString(formatToLowerCase("Product Group Id"), "$it") }
                }
            }

            is AnalyticsEventsEnum.WishlistFetch -> {
                Bundle().apply {
                    putString(formatToLowerCase("Called From"), event.calledFrom)
                    // "Last time called" becomes last_time_called and is stored as a Long, so
                    // readers must use getLong.
                    putLong(formatToLowerCase("Last time called"), event.lastTimeCalled)
                    putString(formatToLowerCase("Fetch source"), event.fetchedFrom)
                }
            }

            is AnalyticsEventsEnum.LiveTvPlayerNonInitialized -> {
                Bundle().apply {
                    // "LiveTv Program Url" normalizes to livetv_program_url, because only the
                    // spaces become underscores.
                    putString(formatToLowerCase("LiveTv Program Url"), event.url)
                    putBoolean(formatToLowerCase("Has Context"), event.hasContext)
                    putBoolean(formatToLowerCase("Has Player View"), event.hasPlayerView)
                }
            }

            is AnalyticsEventsEnum.GenericPlaybackEvent -> {
                // bundleOf chooses how to store each pair from the value's runtime type. After
                // that, apply adds error_code, error and stream_type, each only when it is
                // non-null.
                bundleOf(
                    formatToLowerCase("Title Id") to event.titleId,
                    formatToLowerCase("Title") to event.titleName
                ).apply {
                    event.errorCode?.let { putInt(formatToLowerCase("Error Code"), it) }
                    event.errorMessage?.let { putString(formatToLowerCase("Error"), it) }
                    event.streamType?.let { putString(formatToLowerCase("Stream Type"), it) }
                }
            }

            is AnalyticsEventsEnum.AnalyticsProgressUpdate -> null

            is AnalyticsEventsEnum.TimeToSelectKiosk -> {
                // Both pairs are always present; their stored types follow the runtime types of
                // time and hideMaps.
                bundleOf(
                    formatToLowerCase("Time") to event.time,
                    formatToLowerCase("Hide maps") to event.hideMaps
                )
            }

            is AnalyticsEventsEnum.AccountActivity -> null

            is AnalyticsEventsEnum.AdEvent -> null

            is AnalyticsEventsEnum.DeviceManagment -> null

            is AnalyticsEventsEnum.DownloadContent -> null

            is AnalyticsEventsEnum.EndRedboxService -> null

            is AnalyticsEventsEnum.DrmEvent -> null

            is AnalyticsEventsEnum.GraphQLDataFetchFailed -> {
                Bundle().apply {
                    // This key is not normalized, so it is stored exactly as "Error Source", with
                    // capitals and a space.
                    putString("Error Source", event.source)
                    event.error?.let {
                        // Messages longer than 100 UTF-16 characters are cut to their first 100.
                        // For example, a 250-character error keeps characters 0 to 99, and one of
                        // 100 or fewer is kept whole. A null error leaves the key out.
                        putString(formatToLowerCase("Error"),
                            if (it.length > 100) it.substring(0, 100) else it)
                    }
                }
            }

            is AnalyticsEventsEnum.LaunchService -> null

            is AnalyticsEventsEnum.ApplyPromoDigital -> null

            is AnalyticsEventsEnum.ApplyPromoDigitalError -> null

            is AnalyticsEventsEnum.OnDemandMenu -> null

            is AnalyticsEventsEnum.LaunchRedboxServiceApp -> null

            else -> null
        }

    }

    /**
     * Event names get the same normalization as parameter keys, so "Sign Up Completed" becomes
     * "sign_up_completed".
     */
    fun formatEventName(eventName: String): String {
        return formatToLowerCase(eventName)
    }

}
