/*
 * Turns each analytics event subtype into the flat map of string attributes sent with that event,
 * or into null when the event has no attributes. The one function is a `when` over the subtypes of
 * AnalyticsEventsEnum. Each branch that has attributes builds a new HashMap, copies fields from
 * the event, and turns non-string values into text with toString(). A nullable field is either
 * left out or replaced by a fixed placeholder. The LiveTvEvent branch also reads shared state
 * outside the event, the on-demand session id and the SDK's configured device type, so both must
 * be set before such an event is mapped.
 */
package com.lanvarel.android.sdk.analytics.trackers

import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.model.OnDemandAnalyticsPayload
import org.koin.core.component.KoinComponent

/**
 * A stateless singleton: each call builds a new map, so a caller may change the returned map
 * without affecting later results.
 */
object LocalyticsParams : KoinComponent {

    /**
     * Returns null for events that carry no attributes, and for subtypes not handled here.
     */
    fun generateHashMap(event: AnalyticsEventsEnum): Map<String, String>? = when(event){
        is AnalyticsEventsEnum.GenericEvent -> {
            // The null branches are kept explicit, so adding a new subtype means deciding on
            // purpose whether it carries attributes rather than falling through to the final else.
            null
        }
        is AnalyticsEventsEnum.Login -> {
            // Booleans are sent as the text "true" or "false". "Screen Name" is left out entirely
            // when screenName is null, rather than sent as an empty value.
            hashMapOf<String, String>().also {
                it["Method"] = event.loginMethod
                event.screenName?.also { sn ->
                    it["Screen Name"] = sn
                }
                it["Success"] = event.loginSuccess.toString()
                it["Redbox Login"] = event.isRedboxLogin.toString()
            }
        }
        is AnalyticsEventsEnum.SignInStarted -> {
            null
        }
        is AnalyticsEventsEnum.SignInCompleted -> {
            // The screen name is stored under the key "Location" here, not "Screen Name" as in
            // Login. Anything reading these attributes must match this exact key text.
            hashMapOf<String, String>().also {
                event.screenName?.also { sn ->
                    it["Location"] = sn
                }
                it["Sign In Time"] = event.signInTime.toString()
                it["Sign In Account Type"] = event.accountType
            }
        }
        is AnalyticsEventsEnum.SignUpStarted -> {
            // location goes through toString(), so if its type is nullable, a null value becomes
            // the literal text "null" instead of dropping the key.
            hashMapOf<String, String>().also {
                it["Method"] = event.signUpMethod
                it["Sign Up Location"] = event.location.toString()
            }
        }
        is AnalyticsEventsEnum.Search -> {
            // Results Count is always sent, even when it is zero. For example, 0 results produces
            // "0".
            hashMapOf<String, String>().also {
                it["Search Term"] = event.searchTerm
                it["Results Count"] = event.resultsCount.toString()
            }
        }
        is AnalyticsEventsEnum.AddToWishList -> {
            // Only the title name is optional. Format, Added From and Genre are copied as given.
            hashMapOf<String, String>().also {
                event.titleName?.also { tn ->
                    it["Title Name"] = tn
                }
                it["Title Id"] = event.titleId.toString()
                it["Format"] = event.format
                it["Added From"] = event.addedFrom
                it["Genre"] = event.genre
            }
        }
        is AnalyticsEventsEnum.ApplyPromo -> {
            /* No params are sent */
            null
        }
        is AnalyticsEventsEnum.ViewedTitleDetails -> {
            hashMapOf<String, String>().also {
                it["Item Id"] = event.titleId.toString()
                event.itemName?.also { itemName ->
                    it["Item Name"] = itemName
                }
                // Item Location Id is added only for a positive storeRef. A storeRef of 0 or less
                // leaves the key out, while 1234 becomes "1234".
                if (event.storeRef > 0){
                    it["Item Location Id"] = event.storeRef.toString()
                }
            }
        }
        is AnalyticsEventsEnum.StoreSelected -> {
            null
        }
        is AnalyticsEventsEnum.BeginCheckout -> {
            hashMapOf<String, String>().also {
                event.couponCode?.also { cc ->
                    it["Coupon"] = cc
                }
                // Currency is the fixed code "USD" whatever the order holds. Value passes subTotal
                // through as already-formatted text.
                it["Currency"] = "USD"
                it["Value"] = event.subTotal
            }
        }
        is AnalyticsEventsEnum.AddToBag -> {
            // Title name, format, source and reel name are each added only when present. Title Id,
            // Genre and Price are always present.
            hashMapOf<String, String>().also {
                it["Title Id"] = event.titleId.toString()
                event.itemName?.also { itemName ->
                    it["Title Name"] = itemName
                }
                event.formatName?.also { f ->
                    it["Format"] = f
                }
                event.addedFrom?.also { af ->
                    it["Added From"] = af
                }
                it["Genre"] = event.genres
                event.reelName?.also { name ->
                    it["Reel Name"] = name
                }
                it["Price"] = event.price.toString()
            }
        }
        is AnalyticsEventsEnum.ReservationCompleted -> {
            null
        }
        is AnalyticsEventsEnum.PurchaseTotal -> {
            null
        }
        is AnalyticsEventsEnum.DownloadTitleButtonClick -> {
            null
        }
        is AnalyticsEventsEnum.WatchTitle -> {
            hashMapOf<String, String>().also {
                it["Title"] = event.titleName
                it["Title Id"] = event.titleId.toString()
                it["Genre"] = event.genres
                // When viewedFrom is null, the placeholder "Undefined" is sent, so "Viewed From"
                // is always present for this event.
                it["Viewed From"] = event.viewedFrom ?: "Undefined"
                it["Media Type"] = event.mediaType
            }
        }
        is AnalyticsEventsEnum.BrowseFilterApplied -> {
            hashMapOf<String, String>().also {
                // Both the attribute name and its value come from the event, so this map holds
                // exactly one entry whose key changes from call to call.
                it[event.key] = event.value
            }
        }
        is AnalyticsEventsEnum.AddFavKiosk -> {
            hashMapOf<String, String>().also {
                // The kiosk id gets the prefix "kiosk". For example, kioskId 512 becomes
                // "kiosk512".
                it["Selected Kiosk"] = "kiosk" + event.kioskId
                // Products is added only for a non-null, non-empty titleId and gets a leading
                // semicolon. For example, "123" becomes ";123".
                if (!event.titleId.isNullOrEmpty()) {
                    it["Products"] =
                        ";" + event.titleId
                }
            }
        }
        is AnalyticsEventsEnum.LaunchRedboxServiceApp -> {
            hashMapOf<String, String>().also {
                it["Method"] = event.appLaunchType
            }
        }

        is AnalyticsEventsEnum.LocationSelected -> {
            hashMapOf<String, String>().also {
                it["City"] = event.city
                it["State"] = event.state
                // A kioskId of 0 is sent as "NA" instead of "0". Any other id is sent as its
                // decimal text.
                it["Kiosk Id"] = if (event.kioskId != 0) event.kioskId.toString() else "NA"
            }
        }

        is AnalyticsEventsEnum.ReservationStarted -> {
            // Total Price is passed through as given text. The kiosk id is sent under "Box Id".
            hashMapOf<String, String>().also {
                it["Number of Movies"] = event.numberOfMovies.toString()
                it["Total Price"] = event.totalPrice
                it["City of Rental"] = event.boxCity
                it["State of Rental"] = event.boxState
                it["Box Id"] = event.kioskId.toString()
            }
        }
        is AnalyticsEventsEnum.ReservationCompletedLocalytics -> {
            hashMapOf<String, String>().also {
                it["Number of Movies"] = event.numberOfMovies.toString()
                // The same total is written under two keys, so a total of 4.99 appears as "4.99"
                // in both "Total Price" and "Lifetime Value USD".
                it["Total Price"] = event.totalPrice.toString()
                it["Lifetime Value USD"] = event.totalPrice.toString()
                // City, state and kiosk id are each optional and are left out when null. Number of
                // Movies and Transaction Id are always sent.
                event.boxCity?.also { bc ->
                    it["City of Rental"] = bc
                }
                event.boxState?.also { bs ->
                    it["State of Rental"] = bs
                }
                event.kioskId?.also { kid ->
                    it["Box Id"] = kid.toString()
                }
                it["Transaction Id"] = event.transactionId.toString()
            }
        }
        is AnalyticsEventsEnum.RentalItemConfirmed -> {
            // Only the title name, city and state are optional. The other fields are copied as
            // given.
            hashMapOf<String, String>().also {
                it["Format Type"] = event.formatType
                event.titleName?.also { tn ->
                    it["Title"] = tn
                }
                it["Title Id"] = event.titleId
                it["Genre"] = event.genreName
                it["Total Price"] = event.price
                event.boxCity?.also { bc ->
                    it["City of Rental"] = bc
                }
                event.boxState?.also { bs ->
                    it["State of Rental"] = bs
                }
            }
        }
        is AnalyticsEventsEnum.WatchedTrailer -> {
            hashMapOf<String, String>().also {
                it["Title"] = event.titleName
                // Unlike WatchTitle, Title Id here gets a leading semicolon. For example, id 42
                // becomes ";42".
                it["Title Id"] = ";" + event.titleId
                it["Genre"] = event.genres
                it["Viewed From"] = event.viewedFrom
            }
        }

        is AnalyticsEventsEnum.RemoveBookMark -> {
            hashMapOf<String, String>().also {
                // The flag is always the text "1". Products uses the same semicolon-prefixed form
                // as AddFavKiosk.
                it["Remove From Wishlist"] = "1"
                it["Products"] =
                    ";" + event.titleId
            }
        }

        is AnalyticsEventsEnum.RemoveFromBag -> {
            // Every field here is copied without a null check, so each key is always present.
            hashMapOf<String, String>().also {
                it["Format Type"] = event.formatType
                it["Title"] = event.titleName
                it["Title Id"] = event.titleId
                it["City of Rental"] = event.boxCity
                it["State of Rental"] = event.boxState
            }
        }

        is AnalyticsEventsEnum.ViewedBadgeDetails -> {
            // Badge is always present, while Collection and Location appear only when set.
            hashMapOf<String, String>().also {
                it["Badge"] = event.badge
                event.collection?.also { collection ->
                    it["Collection"] = collection
                }
                event.location?.also { location ->
                    it["Location"] = location
                }
            }
        }

        is AnalyticsEventsEnum.BadgeDetailShare -> {
            hashMapOf<String, String>().also {
                it["Badge"] = event.badge
            }
        }

        is AnalyticsEventsEnum.BadgeViewAll -> {
            hashMapOf<String, String>().also {
                it["Collection"] = event.collection
                it["Location"] = event.location
            }
        }
        is AnalyticsEventsEnum.TitleInventory -> {
            // Kiosk Count is always sent as a number in text form. Format and Location are
            // optional.
            hashMapOf<String, String>().also {
                it["Title Id"] = event.titleId.toString()
                it["Title Name"] = event.titleName
                event.format?.also { format ->
                    it["Format"] = format
                }
                event.location?.also { loc ->
                    it["Location"] = loc
                }
                it["Kiosk Count"] = event.kioskCount.toString()
            }
        }
        is AnalyticsEventsEnum.UsedPoints -> {
            hashMapOf<String, String>().also {
                // Title Name goes through toString(), so if the field is nullable, a missing name
                // becomes the literal text "null". The key "usedPoints" uses a different casing
                // from the other keys.
                it["Title Name"] = event.titleName.toString()
                it["usedPoints"] = event.points.toString()
            }
        }
        is AnalyticsEventsEnum.CardAddStarted -> {
            null
        }
        is AnalyticsEventsEnum.CardAdded -> {
            // The key "type" is lowercase, unlike the capitalised keys elsewhere.
            hashMapOf<String, String>().also {
                it["type"] = event.type
                it["Location"] = event.location
            }
        }
        is AnalyticsEventsEnum.SignUpCompleted -> {
            hashMapOf<String, String>().also {
                // Completion time is sent through toString(). Sign Up Location is added only when
                // a location is given.
                it["Time"] = event.timeToComplete.toString()
                it["Sign Up Method"] = event.signUpMethod
                event.location?.also {loc->
                    it["Sign Up Location"] = loc
                }
            }
        }
        is AnalyticsEventsEnum.StartedCheckout -> {
            null
        }
        is AnalyticsEventsEnum.TotalTimeToReserve -> {
            null
        }
        is AnalyticsEventsEnum.TimeToReserveFromCart -> {
            null
        }
        is AnalyticsEventsEnum.TitleDownloadComplete -> {
            null
        }
        is AnalyticsEventsEnum.ReelScroll -> {
            null
        }
        is AnalyticsEventsEnum.NullImage -> {
            null
        }
        is AnalyticsEventsEnum.ReelView -> {
            null
        }
        is AnalyticsEventsEnum.TitleViews -> {
            // Reel Name is the only optional attribute. The other four are always present.
            hashMapOf<String, String>().also {
                it["Title Id"] = event.titleId.toString()
                it["Title"] = event.titleName
                it["Viewed From"] = event.viewedFrom
                it["Genre"] = event.genre
                event.reelName?.also { name ->
                    it["Reel Name"] = name
                }
            }
        }
        is AnalyticsEventsEnum.LiveTvEvent -> {
            hashMapOf<String, String>().also {
                it["Source"] = event.source.toString()
                // The session id is read from OnDemandAnalyticsPayload when the event is mapped,
                // not taken from the event, so it reflects whatever session is current at that
                // moment.
                it["Session Id"] = OnDemandAnalyticsPayload.sessionId
                it["Channel Id"] = event.channelId.toString()
                it["Channel Name"] = event.channelName.toString()
                it["Content Type"] = event.contentType.toString()
                it["Event Time"] = event.eventTime
                it["Start Time"] = event.programStartTime
                it["Stream Type"] = event.streamType.toString()
                it["Program Id"] = event.programId.toString()
                it["Program Name"] = event.programName.toString()
                // App comes from the SDK's global configuration rather than the event, so
                // RedboxSdk.config must be set before live TV events are mapped.
                it["App"] = RedboxSdk.config.deviceType
            }
        }
        is AnalyticsEventsEnum.LoginSSOError -> {
            hashMapOf<String, String>().also {
                // A null screen name is sent as "NA". The login method is stored under "Sign Up
                // Method", not "Method".
                it["Screen Name"] = event.screenName ?: "NA"
                it["Sign Up Method"] = event.loginMethod
            }
        }
        is AnalyticsEventsEnum.NullTrailer -> {
            hashMapOf<String, String>().also {
                it["Product Group Id"] = event.productGroupId.toString()
            }
        }
        is AnalyticsEventsEnum.WishlistFetch -> {
            hashMapOf<String, String>().also {
                it["Called From"] = event.calledFrom
                it["Last time called"] = event.lastTimeCalled.toString()
                it["Fetch source"] = event.fetchedFrom
            }
        }
        is AnalyticsEventsEnum.LiveTvPlayerNonInitialized -> {
            hashMapOf<String, String>().also {
                // A missing URL is sent as the text "null", so the key is always present. The two
                // booleans become "true" or "false".
                it["LiveTv Program Url"] = event.url ?: "null"
                it["Has Context"] = event.hasContext.toString()
                it["Has Player View"] = event.hasPlayerView.toString()
            }
        }
        is AnalyticsEventsEnum.GraphQLDataFetchFailed -> {
            hashMapOf<String, String>().also {
                // A null source becomes "Unknown".
                it["Error Source"] = event.source ?: "Unknown"
                // When error is null, the elvis operator returns from the also lambda before the
                // assignment. The map is still returned, holding only "Error Source".
                it["Error"] = event.error ?: return@also
            }
        }
        is AnalyticsEventsEnum.GenericPlaybackEvent -> {
            hashMapOf<String, String>().also {
                // A missing title id or title name is sent as the text "null". The error code,
                // message and stream type are added only when present.
                it["Title Id"] = event.titleId?.toString() ?: "null"
                it["Title"] = event.titleName ?: "null"
                event.errorCode?.also { errorCode ->
                    it["Error Code"] = errorCode.toString()
                }
                event.errorMessage?.also {context ->
                    it["Error"] = context
                }
                event.streamType?.also { streamType ->
                    it["Stream Type"] = streamType
                }
            }
        }
        is AnalyticsEventsEnum.DrmEvent -> {
            null
        }
        is AnalyticsEventsEnum.ApplyPromoDigital -> {
            null
        }
        is AnalyticsEventsEnum.ApplyPromoDigitalError -> {
            null
        }
        is AnalyticsEventsEnum.OnDemandMenu -> {
            null
        }

        //Events sent without params
        is AnalyticsEventsEnum.TimeToSelectKiosk -> {
            null
        }
        is AnalyticsEventsEnum.AnalyticsProgressUpdate -> {
            null
        }
        is AnalyticsEventsEnum.AccountActivity -> {
            null
        }
        is AnalyticsEventsEnum.AdEvent -> {
            null
        }
        is AnalyticsEventsEnum.DeviceManagment -> {
            null
        }
        is AnalyticsEventsEnum.DownloadContent -> {
            null
        }
        is AnalyticsEventsEnum.EndRedboxService -> {
            null
        }
        is AnalyticsEventsEnum.LaunchService -> {
            null
        }
        is AnalyticsEventsEnum.PageEvent -> {
            null
        }
        is AnalyticsEventsEnum.ClickEvent -> {
            null
        }
        else -> null
    }
}
