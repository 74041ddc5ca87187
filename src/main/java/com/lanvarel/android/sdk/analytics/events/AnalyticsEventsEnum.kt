/*
 * Defines the closed set of analytics events the SDK can report: each event is a data class or
 * singleton object under one sealed base, and its eventName property maps the subtype to the name
 * it is reported under. Callers build an instance with its properties. The name comes from a when
 * over the subtypes, while the payload is read from the instance's own fields. GenericEvent,
 * GenericPlaybackEvent and LiveTvEvent take their name from a field, PageEvent builds one from a
 * prefix, and three subtypes choose between two fixed names by a Boolean. Any subtype not listed
 * falls back to its simple class name, and ClickEvent alone can be written to a Parcel and read
 * back.
 */
package com.lanvarel.android.sdk.analytics.events

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.player.IMediaPlayer
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Sealed; a subclass without its own branch in eventName is reported under its class name. The
 * strings are the reported names, so changing one changes what downstream reports group under,
 * and their mixed casing is kept as-is.
 */
sealed class AnalyticsEventsEnum {

    // Name under which the event is reported
    val eventName: String
        get() = when (this) {
            is GenericEvent -> genericEventName
            is PageEvent -> "Viewed $screenName"
            is Login -> "Login"
            is LoginSSOError -> "Login SSO Error"
            is SignUpStarted -> "Sign Up Started"
            is SignUpCompleted -> "Sign Up Completed"
            is SignInStarted -> "Sign In Started"
            is SignInCompleted -> "Sign In Completed"
            is Search -> "Search"
            is AddToWishList -> "Add To Wishlist"
            is ApplyPromo -> when (isFromCheckout) {
                // A Boolean when with both branches is exhaustive, so no else is needed; for
                // example, ApplyPromo("X", true) reports "Applied Promo Checkout" and
                // ApplyPromo("X", false) reports "Applied Promo Myperks".
                true -> "Applied Promo Checkout"
                false -> "Applied Promo Myperks"
            }
            is ViewedTitleDetails -> "View Item"
            is StoreSelected -> "Select Location"
            is BeginCheckout -> "Begin Checkout"
            is AddToBag -> "Add To Cart"
            is ReservationCompleted -> "Completed Reservation Item"
            is PurchaseTotal -> "Purchase total"
            is DownloadTitleButtonClick -> "Download Title"
            is WatchTitle -> "Watch Title"
            is BrowseFilterApplied -> "Apply Browse Filter"
            is AddFavKiosk -> "Kiosk Favorited"
            is LaunchRedboxServiceApp -> "Application Launch"
            is LocationSelected -> "Location Selected"
            is ReservationStarted -> "Started Reservation"
            is ReservationCompletedLocalytics -> "Completed Reservation"
            is RentalItemConfirmed -> "Rental Item Confirmed"
            is WatchedTrailer -> "Trailer Watched"
            is RemoveBookMark -> "Remove From Wishlist"
            is WishlistFetch -> "Wishlist fetched"
            is RemoveFromBag -> "Remove From My Bag"
            is ViewedBadgeDetails -> "View Badge Details"
            is BadgeDetailShare -> "Badge Detail Share"
            is BadgeViewAll -> "View All Badges"
            is TitleInventory -> "Title Inventory"
            is UsedPoints -> "used_points"
            is CardAddStarted -> when (edited) {
                // edited selects the name, so adding a card and editing one are reported as
                // different events; CardAdded just below splits the same way, which keeps the
                // started and completed names in matching pairs.
                false -> "Add Credit Card Started"
                true -> "Edit Credit Card Started"
            }
            is CardAdded -> when (edited) {
                false -> "Credit Card Added Successfully"
                true -> "Credit Card Edited Successfully"
            }
            is TotalTimeToReserve -> "Total Time To Reserve"
            is TimeToReserveFromCart -> "Time To Reserve From Cart"
            is TitleDownloadComplete -> "Title Download Complete"
            is StartedCheckout -> "Started Checkout"
            is ReelScroll -> "Reel Scroll"
            is ReelView -> "Reel View"
            is TitleViews -> "Title View"
            is NullImage -> "Null Image"
            is LiveTvEvent -> channelEvent
            is NullTrailer -> "Null Trailer"
            is LiveTvPlayerNonInitialized -> "LiveTv Not Initialized"
            is GraphQLDataFetchFailed -> "GraphQL Data Fetch Failed"
            is DrmEvent -> "DRM error"
            is ApplyPromoDigital -> "Apply Promo digital"
            is ApplyPromoDigitalError -> "Apply Promo digital error"
            is GenericPlaybackEvent -> genericEventName
            is OnDemandMenu -> "On Demand Menu Item"
            is TimeToSelectKiosk -> "Time to select Kiosk"
            is AnalyticsProgressUpdate -> "progress_update"
            is EndRedboxService -> "end_redbox_service"
            is LaunchService -> "launch_redbox_service"
            is AccountActivity -> "ondemand_account_activity"
            is AdEvent -> "avod_ad_started"
            is DeviceManagment -> "device_management"
            is DownloadContent -> "ondemand_download_content"
            is ClickEvent -> "click"
            else -> javaClass.simpleName
        }

    /**
     * The caller's string is reported as given, and nothing checks it against the fixed names, so
     * GenericEvent("Search") is reported under the same name as a Search instance.
     */
    data class GenericEvent(val genericEventName: String) : AnalyticsEventsEnum()

    /**
     * Reported as "Viewed " plus screenName, so a screenName of "Home" gives "Viewed Home"; every
     * other field defaults to null, so a plain screen view needs only the name.
     */
    data class PageEvent(
        val screenName: String,
        val titleId: Int? = null,
        val titleName: String? = null,
        val collectionId: String? = null,
        val reel: String? = null
    ) : AnalyticsEventsEnum()

    /**
     * Like GenericEvent it is named by genericEventName, but titleId and titleName have no
     * defaults and must be passed, even when they are null.
     */
    data class GenericPlaybackEvent(
        val genericEventName: String,
        val titleId: Int?,
        val titleName: String?,
        val streamType: String? = null,
        val streamQuality: String? = null,
        val errorCode: Int? = null,
        val errorMessage: String? = null
    ) : AnalyticsEventsEnum()

    data class Login @JvmOverloads constructor(
        val screenName: String?,
        val loginMethod: String,
        val loginSuccess: Boolean,
        val isRedboxLogin: Boolean = false,
        val errorMessage: String? = null
    ) : AnalyticsEventsEnum()

    /**
     * A separate subtype, so this error is reported under its own name and not as a Login whose
     * loginSuccess is false.
     */
    data class LoginSSOError(val screenName: String?, val loginMethod: String): AnalyticsEventsEnum()

    /**
     * This Is Used for letting us know When user first start the login or signUp experience.
     * @param location
     * @param signUpMethod
     */
    data class SignUpStarted(val location: String?,val signUpMethod: String): AnalyticsEventsEnum()

    /**
     * This class fixes no unit for timeToComplete; callers must agree on one, as they must for the
     * other Int durations below.
     */
    data class SignUpCompleted(
        val location: String?,
        val signUpMethod: String,
        val timeToComplete: Int
    ) : AnalyticsEventsEnum()

    /**
     * Event to let us know when user first start login or signUp or forgot password.
     * @param screenName
     */
    data class SignInStarted(val screenName: String?): AnalyticsEventsEnum()

    /**
     * Event that triggers whenever the user performs SIGN-IN action
     * @param screenName
     * @param signInTime
     * @param accountType
     */
    data class SignInCompleted(val screenName: String?, val signInTime: Int, val accountType: String): AnalyticsEventsEnum()

    /**
     * Nothing here limits resultsCount or alters searchTerm, so a search with no hits is sent with
     * a count of 0.
     */
    data class Search(val searchTerm: String, val resultsCount: Int): AnalyticsEventsEnum()

    /**
     * RemoveBookMark reports "Remove From Wishlist" but carries only a titleId, so titleId is the
     * only field the add and remove events share.
     */
    data class AddToWishList(val titleId: Int, val titleName: String?, val format :String , val addedFrom: String, val genre: String): AnalyticsEventsEnum()

    /**  This event is called whenever a user applies offering promo. **/
    data class ApplyPromo(val campaignName: String?,val isFromCheckout : Boolean): AnalyticsEventsEnum()

    /**
     * Reported as "View Item", which is a different name from TitleViews' "Title View"; storeRef
     * is required, so callers without a store must still pass an Int.
     */
    data class ViewedTitleDetails(
        val titleId: Int,
        val itemName: String?,
        val storeRef: Int
    ) : AnalyticsEventsEnum()

    /**
     * Reported as "Select Location", which is distinct from LocationSelected's "Location
     * Selected", so the two are never merged.
     */
    data class StoreSelected(val storeRef: Int) : AnalyticsEventsEnum()

    /**
     * subTotal is a String here, while StartedCheckout carries its subtotal as a BigDecimal.
     */
    data class BeginCheckout(
            val couponCode: String?,
            val subTotal: String
    ) : AnalyticsEventsEnum()

    /**
     * productType has a default but comes before isDigital, which has none, so Kotlin callers who
     * omit productType must pass isDigital by name.
     */
    data class ReservationCompleted(
            val itemId: String,
            val itemName: String?,
            val transactionId: String,
            val formatName: String,
            val transactionType: String,
            val price: BigDecimal,
            val storeId: Int?,
            val productType: Enums.ProductTypeEnum = Enums.ProductTypeEnum.MOVIE,
            val isDigital: Boolean
    ) : AnalyticsEventsEnum()

    /**
     * price is a BigDecimal, which keeps decimal amounts exact; genres is one String, so the
     * caller must join several genres beforehand.
     */
    data class AddToBag(
            val titleId: Int,
            val itemName: String?,
            val formatName: String?,
            val genres: String,
            val addedFrom: String?,
            val reelName: String?,
            val price: BigDecimal,
            val purchaseType: Enums.DigitalPurchaseType,
            val isDigital: Boolean
    ) : AnalyticsEventsEnum()

    /**
     * Every amount is a nullable String, so formatting is left to the caller; transactionId is the
     * only required field.
     */
    data class PurchaseTotal(
        val couponCode: String?,
        val value: String?,
        val tax: String?,
        val transactionId: String
    ) : AnalyticsEventsEnum()

    /**
     * Reported as "Download Title" when the download starts; the finished download is the separate
     * TitleDownloadComplete.
     */
    data class DownloadTitleButtonClick(
        val titleId: Int,
        val itemName: String?,
        val itemCategory:String?,
        val format: String?,
        val itemEntitlement:String?,
        val itemViewMethod: String?
    ) : AnalyticsEventsEnum()

    /**
     * genres and mediaType are required, while viewedFrom and streamType may be null.
     */
    data class WatchTitle(
        val titleName: String,
        val titleId: Int,
        val viewedFrom: String?,
        val genres: String,
        val mediaType: String,
        val streamType: String?
    ): AnalyticsEventsEnum()

    /**
     * One key and value per instance, so applying several filters means sending one event per
     * pair.
     */
    data class BrowseFilterApplied(val key: String, val value: String) : AnalyticsEventsEnum()

    /**
     * kioskId is a String here, but an Int in LocationSelected and ReservationStarted.
     */
    data class AddFavKiosk(
        val kioskId: String,
        val titleId: String?) : AnalyticsEventsEnum()

    data class LaunchRedboxServiceApp(
        val appLaunchType: String
    ) : AnalyticsEventsEnum()

    data class LocationSelected(
        val city: String,
        val state: String,
        val kioskId: Int
    ) : AnalyticsEventsEnum()

    /**
     * Reported as "Started Reservation"; here every box field and kioskId is required.
     */
    data class ReservationStarted(
        val numberOfMovies: Int,
        val totalPrice: String,
        val boxCity: String,
        val boxState: String,
        val kioskId: Int
    ) : AnalyticsEventsEnum()

    /**
     * titleId is a String here, while most other events carry it as an Int.
     */
    data class RentalItemConfirmed(
        val formatType: String,
        val titleName: String?,
        val titleId: String,
        val genreName: String,
        val price: String,
        val boxCity: String?,
        val boxState: String?
    ) : AnalyticsEventsEnum()

    /**
     * Unlike ReservationStarted, the box fields and kioskId may be null, and a transactionId is
     * required.
     */
    data class ReservationCompletedLocalytics(
        val numberOfMovies: Int,
        val totalPrice: String,
        val boxCity: String?,
        val boxState: String?,
        val kioskId: Int?,
        val transactionId: String
    ) : AnalyticsEventsEnum()

    data class WatchedTrailer(
        val titleName: String,
        val titleId: Int,
        val viewedFrom: String,
        val genres: String
    ) : AnalyticsEventsEnum()

    data class RemoveBookMark(val titleId: Int) : AnalyticsEventsEnum()

    /**
     * lastTimeCalled is a Long with no unit fixed by this class.
     */
    data class WishlistFetch(val calledFrom: String, val lastTimeCalled: Long, val fetchedFrom: String): AnalyticsEventsEnum()

    /**
     * Every field is required, unlike RentalItemConfirmed, whose box fields may be null.
     */
    data class RemoveFromBag(
        val formatType: String,
        val titleName: String,
        val titleId: String,
        val boxCity: String,
        val boxState: String
    ) : AnalyticsEventsEnum()

    /**
     * Only badge is required; collection and location may be null, unlike BadgeViewAll, which
     * requires both.
     */
    data class ViewedBadgeDetails(
        val badge: String,
        val collection: String?,
        val location: String?
    ) : AnalyticsEventsEnum()

    data class BadgeDetailShare(
        val badge: String
    ) : AnalyticsEventsEnum()

    data class BadgeViewAll(
        val collection: String,
        val location: String
    ) : AnalyticsEventsEnum()

    data class TitleInventory(
        val titleId: Int,
        val titleName: String,
        val format: String?,
        val location: String?,
        val kioskCount: Int
    ) : AnalyticsEventsEnum()

    /**
     * Reported as "used_points" in snake case, unlike the spaced names used for most events.
     */
    data class UsedPoints(
        val titleName: String?,
        val points: Int
    ) : AnalyticsEventsEnum()

    data class CardAddStarted(val location: String, val edited: Boolean) :
        AnalyticsEventsEnum()

    data class CardAdded(val location: String, val type: String, val edited: Boolean) :
        AnalyticsEventsEnum()

    data class TotalTimeToReserve(val time: Int) :
        AnalyticsEventsEnum()

    /**
     * Carries the number of items as well as the time; TotalTimeToReserve has the time only.
     */
    data class TimeToReserveFromCart(val totalItems: Int, val time: Int) :
        AnalyticsEventsEnum()

    data class TitleDownloadComplete(
        val titleId: Int,
        val titleName: String?,
        val viewedFrom: String?,
        val genre: String
    ) :
        AnalyticsEventsEnum()

    /**
     * subtotal is a BigDecimal and storeId may be null.
     */
    data class StartedCheckout(
        val cartType: String,
        val numberOfItems: Int,
        val storeId: Int?,
        val subtotal: BigDecimal
    ) : AnalyticsEventsEnum()

    /**
     * Has the same three fields as ReelView, so only the reported name tells a scroll from a view.
     */
    data class ReelScroll(
        val location: String,
        val titleName: String,
        val positionIndex: Int
    ) :
        AnalyticsEventsEnum()

    data class ReelView(
        val location: String,
        val titleName: String,
        val positionIndex: Int
    ) :
        AnalyticsEventsEnum()

    /**
     * availableTVOD defaults to false, so callers who omit it report the title as not available
     * that way.
     */
    data class TitleViews(
        val titleId: Int,
        val titleName: String,
        val viewedFrom: String,
        val genre: String,
        val reelName: String?,
        val availableTVOD: Boolean = false,
    ) : AnalyticsEventsEnum()

    data class NullImage(
        val location: String,
    ) : AnalyticsEventsEnum()

    /**
     * The name comes from channelEvent; reelPosition and tilePosition default to 0 rather than
     * null, so an omitted position cannot be told from an explicit 0.
     */
    data class LiveTvEvent(
        val channelEvent: String,
        val channelId: Int?,
        val channelName: String?,
        val programStartTime: String,
        val streamType: String?,
        val contentType: String?,
        val programId: String?,
        val programName: String?,
        val topic: String,
        val source: String?,
        val reelName: String? = null,
        val reelPosition: Int? = 0,
        val tilePosition: Int? = 0,
    ) : AnalyticsEventsEnum() {
        // GMT timestamp taken when the event is created; not part of equals, hashCode or toString.
        val eventTime: String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                .apply {
                    // Setting GMT makes the literal 'Z' suffix true; with the device zone the time
                    // would be local but still marked Z. Locale.US keeps the digits ASCII, and a
                    // fresh formatter is built per instance because SimpleDateFormat is not
                    // thread-safe.
                    timeZone = TimeZone.getTimeZone("GMT")
                }.format(Date())
    }

    data class NullTrailer(
        val productGroupId: Int?,
    ) : AnalyticsEventsEnum()

    data class LiveTvPlayerNonInitialized(
        val url: String?,
        val hasContext: Boolean,
        val hasPlayerView: Boolean,
    ) : AnalyticsEventsEnum()

    data class GraphQLDataFetchFailed(
        val source: String?,
        val error: String?,
    ) : AnalyticsEventsEnum()

    /**
     * Reported as "DRM error" even when success is true, so only the success field tells outcomes
     * apart.
     */
    data class DrmEvent(
        val success: Boolean,
        val titleId: Int,
        val titleName: String,
        val errorMessage: String? = null
    ) : AnalyticsEventsEnum()

    /**  This event is called whenever a user applies promo to get discount on purchasing digital title. **/
    data class ApplyPromoDigital(val titleId: Int?, val titleName: String?, val promoCode: String?): AnalyticsEventsEnum()

    /**
     * Every field is nullable, so an error can be reported without knowing the title or the code.
     */
    data class ApplyPromoDigitalError(
            val titleId: Int?,
            val titleName: String?,
            val promoCode: String?,
            val errorCode: String?,
            val errorMessage: String?
    ) : AnalyticsEventsEnum()

    data class OnDemandMenu(val menuType: String) : AnalyticsEventsEnum()

    data class TimeToSelectKiosk(val time: Int, val hideMaps: Boolean) :
        AnalyticsEventsEnum()

    /**
     * playbackState, adInjection and entitlement use types from the player and GraphQL packages,
     * so changes to those types change what this event carries.
     */
    data class AnalyticsProgressUpdate(
        val title: String?,
        val titleId: Int,
        val playbackPositionSeconds: Int,
        val viewContentReference: String?,
        val playbackState: IMediaPlayer.PlayerState,
        val adInjection: AdsType,
        val entitlement: StreamAvailabilityType

    ) : AnalyticsEventsEnum()

    /**
     * The reported name is fixed, so the kind of ending is carried only by endType.
     */
    data class EndRedboxService(val endType: String) : AnalyticsEventsEnum()

    data class LaunchService(val service: String) : AnalyticsEventsEnum()

    data class AccountActivity(
        val activityType: String
    ) : AnalyticsEventsEnum()

    /**
     * Reported as "avod_ad_started" whatever adStatus holds, so adStatus, not the name, separates
     * the stages and errors of an ad.
     */
    data class AdEvent(
        val adStatus: String,
        val adId: String,
        val titleId: Int?,
        val titleName: String?,
        val streamType: String? = null,
        val errorCode: Int? = null,
        val errorMessage: String? = null
    ) : AnalyticsEventsEnum()

    data class DeviceManagment(val type: String, val isSuccess: Boolean) : AnalyticsEventsEnum()

    /**
     * type separates download actions under the single name "ondemand_download_content".
     */
    data class DownloadContent(
        val type : String,
        val titleId: Int,
        val itemName: String?
    ) : AnalyticsEventsEnum()

    /**
     * Every field after target is nullable, and the parcel format relies on this: nullable fields
     * use writeValue and readValue, which carry nulls, while target uses writeString and is
     * asserted non-null on read.
     */
    data class ClickEvent(
        val target: String,
        val subtarget: String?,
        val collection: String? = null,
        val reel: String? = null,
        val reel_position: Int? = null,
        val tile_position: Int? = null,
        val titleId: Int? = null,
        val titleName: String? = null,
        val genre: String? = null,
        val filter: String? = null,
        val productGroupId: Int? = null
    ) : AnalyticsEventsEnum(), Parcelable {
        // Parcelled so that widgets can carry their prototype click event; fields in declaration order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // target is written first and read first with readString; reordering either side would
            // shift every other field.
            parcel.writeString(target)
            // writeValue tags each value with its type, so Int? and String? values, including
            // nulls, come back as the same boxed types; this order must match the argument order
            // in createFromParcel.
            listOf(subtarget, collection, reel, reel_position, tile_position, titleId, titleName, genre, filter, productGroupId)
                .forEach { parcel.writeValue(it) }
        }

        // 0 declares that the parcel contents include no file descriptors.
        override fun describeContents() = 0

        // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Android
        // Parcelable framework looks up to rebuild instances.
        companion object CREATOR : Parcelable.Creator<ClickEvent> {
            override fun createFromParcel(parcel: Parcel): ClickEvent {
                // The class's own loader is passed to readValue so that it can resolve the types
                // of the values it reads.
                val loader = ClickEvent::class.java.classLoader
                // The cast is unchecked: each call reads the next value, and T is inferred from
                // the constructor parameter it fills, so values read in the wrong order fail with
                // ClassCastException while the object is being built.
                fun <T> next() = parcel.readValue(loader) as T
                // The ten next() calls match the ten values written after target; for example,
                // ClickEvent("play", null, titleId = 7) comes back with subtarget null and 7 as
                // the sixth value after target.
                return ClickEvent(parcel.readString()!!, next(), next(), next(), next(), next(), next(), next(), next(), next(), next())
            }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<ClickEvent?> = arrayOfNulls(size)
        }
    }


    /**
     * Called after every full location update from the application.
     *
     * @param latitude
     * @param longitude
     * @param kioskId
     * @param hasAccuracy
     * @param inThreshold - Boolean if the location coordinates is within the geo-fence threshold of a kiosk.
     */
    data class KioskDetails(val latitude: Double, val longitude: Double, val kioskId: String?, val hasAccuracy: Boolean, val inThreshold: Boolean): AnalyticsEventsEnum()

    /**
     * This is triggered, when user click the CTA CONTACT RED BOX LIVE CHAT from contact us Chat screen
     *
     * @param screenName
     */
    data class ContactRediLiveChat(val screenName: String): AnalyticsEventsEnum()

    /**
     * This is triggered, when user click on Send button or press enter key.
     *
     * @param rediCassieOutput Chat output from the rediCassie
     * @param orderId
     * @param isPreConversation
     * @param requestType This shows particular request type. ex. More information, track shipment, member services etc.
     */
    data class RediCassieChatRequest(val rediCassieOutput: String, val orderId:String? = null, val isPreConversation: Boolean = true, val requestType:String? = null): AnalyticsEventsEnum()

    /**
     * This is triggered, when user click the Call Us from contact us chat screen
     *
     * @param screenName
     */
    data class ContactLiveRepByChat(val screenName: String): AnalyticsEventsEnum()

    /**
     * Has no branch in eventName, so it is reported as "StartChatRequest"; the same fallback
     * covers the kiosk and chat events above it.
     */
    data class StartChatRequest(val screenName: String): AnalyticsEventsEnum()

    /**
     * Sent from the Contact us Chat Screen
     *
     * When user clicked on the SPEAK TO A TECHNICAL REP button
     *
     * @param screenName
     */
    data class SpeakToRep(val screenName: String): AnalyticsEventsEnum()

    /**
     * None of the objects below has a branch in eventName, so each reports its simple class name,
     * for example "PostPurchase"; as singletons they carry no fields.
     */
    object PostPurchase : AnalyticsEventsEnum()

    object ViewDetailDownload : AnalyticsEventsEnum()

    object DownloadTitleAllContent : AnalyticsEventsEnum()

    object NewBrowseSelection : AnalyticsEventsEnum()

    object LaunchContentApp : AnalyticsEventsEnum()

    /**
     * Each step is its own object, so the step number lives only in the reported class name, not
     * in a field.
     */
    object ViewScanPassGenStep1 : AnalyticsEventsEnum()

    object ViewScanPassGenStep2 : AnalyticsEventsEnum()

    object ViewScanPassGenStep3 : AnalyticsEventsEnum()

    object ViewScanPassGenStep4 : AnalyticsEventsEnum()

    object CloseScanPassGenAlert : AnalyticsEventsEnum()

    object ViewScanPassGenAlert : AnalyticsEventsEnum()

    object OpenLibsLib : AnalyticsEventsEnum()

    object CloseLibsLibDoneClick : AnalyticsEventsEnum()

    object CloseLibsLibCloseClick : AnalyticsEventsEnum()

    object OpenGooglePlayServiceRedemption : AnalyticsEventsEnum()

    object OpenGooglePlayServiceCannotUpdateRedemption : AnalyticsEventsEnum()

    object OpenGooglePlayServiceRecoverableAuthRedemption: AnalyticsEventsEnum()

    /**
     * Underscores in the class name pass straight into the reported name "GoogleAuth_Success", so
     * renaming this object renames the event.
     */
    object GoogleAuth_Success : AnalyticsEventsEnum()

    object GoogleAuth_Fail_Recoverable : AnalyticsEventsEnum()
}
