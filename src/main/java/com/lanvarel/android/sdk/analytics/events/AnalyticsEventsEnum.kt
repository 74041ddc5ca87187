package com.lanvarel.android.sdk.analytics.events

/**
 * Sealed so the when in eventName must cover every subclass; a new subclass without a branch fails
 * to compile. The strings are the reported names, so changing one changes what downstream reports
 * group under, and their mixed casing is kept as-is.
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
                // One class gives two event names, chosen by isFromCheckout alone; the payload
                // fields are the same for both.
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
                true -> "Add Credit Card Started"
                false -> "Edit Credit Card Started"
            }
            is CardAdded -> when (edited) {
                // false reports an add and true reports an edit, each under its own name.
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
        }

    /**
     * The caller's string becomes the event name unchanged, with no check, so an empty or blank
     * name is reported as given.
     */
    data class GenericEvent(val genericEventName: String) : AnalyticsEventsEnum()

    /**
     * The name is built from screenName, e.g. screenName "Home" is reported as "Viewed Home". The
     * other fields default to null and never affect the name.
     */
    data class PageEvent(
        val screenName: String,
        val titleId: Int? = null,
        val titleName: String? = null,
        val collectionId: String? = null,
        val reel: String? = null
    ) : AnalyticsEventsEnum()

    /**
     * Like GenericEvent, the name comes straight from the caller; the title and stream fields are
     * optional payload.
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
     * Objects carry no payload and are singletons, so every report of this event is identical
     * apart from its name.
     */
    object LoginSSOError : AnalyticsEventsEnum()

    object SignUpStarted : AnalyticsEventsEnum()

    data class SignUpCompleted(
        val signupMethod: String,
        val signupSuccess: Boolean
    ) : AnalyticsEventsEnum()

    data class SignInStarted(
        val signInMethod: String
    ) : AnalyticsEventsEnum()

    data class SignInCompleted(
        val signinMethod: String,
        val signinSuccess: Boolean
    ) : AnalyticsEventsEnum()

    object Search : AnalyticsEventsEnum()

    data class AddToWishList(
        val titleName: String,
        val titleId: Int,
        val memberId: String?
    ) : AnalyticsEventsEnum()

    data class ApplyPromo(
        val value: String?,
        val promoValue: String?,
        val memberId: String?,
        val isFromCheckout: Boolean
    ) : AnalyticsEventsEnum()

    /**
     * genres and titleTypes are held by reference, so data-class equals and hashCode read their
     * contents at call time; changing a list after construction changes both.
     */
    data class ViewedTitleDetails(
        val titleId: Int,
        val titleName: String,
        val genres: MutableList<String?>?,
        val titleTypes: MutableList<String?>?,
        val releaseYear: String,
        val rating: String?,
        val exclusive: Boolean?,
        val reel: String?,
        val collectionId: String?,
        val isFree: Boolean,
        val reserved: Boolean
    ) : AnalyticsEventsEnum()

    object StoreSelected : AnalyticsEventsEnum()

    /**
     * The lists are held by reference like the ones above, and totalItems is stored separately, so
     * nothing here keeps it equal to the list sizes.
     */
    data class BeginCheckout(
        val itemIds: MutableList<String>,
        val itemNames: MutableList<String>,
        val rentItemIds: MutableList<String>,
        val rentItemNames: MutableList<String>,
        val totalItems: Int
    ) : AnalyticsEventsEnum()

    data class ReservationCompleted(
        val total: String,
        val discount: String,
        val titleId: Int,
        val titleName: String,
        val quantity: Int,
        val transactionId: String,
        val memberId: String,
        val couponId: String?
    ) : AnalyticsEventsEnum()

    data class AddToBag(
        val titleName: String,
        val locationId: String,
        val titleId: Int,
        val itemNumber: String,
        val memberId: String?
    ) : AnalyticsEventsEnum()

    data class PurchaseTotal(
        val purchaseTotal: String,
        val purchaseSKU: String,
        val purchaseMember: String,
        val titleName: String
    ) : AnalyticsEventsEnum()

    data class DownloadTitleButtonClick(
        val titleId: Int
    ) : AnalyticsEventsEnum()

    object WatchTitle : AnalyticsEventsEnum()

    object BrowseFilterApplied : AnalyticsEventsEnum()

    data class AddFavKiosk(
        val kioskAddress: String,
        val distance: String,
        val locationId: String
    ) : AnalyticsEventsEnum()

    data class LaunchRedboxServiceApp(
        val kioskAddress: String,
        val emailAddress: String?,
        val loggedIn: Boolean
    ) : AnalyticsEventsEnum()

    data class LocationSelected(
        val locationId: String,
        val locationName: String,
        val locationAddress: String,
        val memberId: String?
    ) : AnalyticsEventsEnum()

    data class ReservationStarted(
        val titleId: Int,
        val titleName: String
    ) : AnalyticsEventsEnum()

    data class RentalItemConfirmed(
        val titleId: Int,
        val titleName: String
    ) : AnalyticsEventsEnum()

    /**
     * Reported as "Completed Reservation", which is distinct from ReservationCompleted's
     * "Completed Reservation Item"; the two must not be merged by name.
     */
    data class ReservationCompletedLocalytics(
        val titleId: Int,
        val titleName: String
    ) : AnalyticsEventsEnum()

    data class WatchedTrailer(
        val titleId: Int,
        val titleName: String?,
        val memberId: String?
    ) : AnalyticsEventsEnum()

    data class RemoveBookMark(
        val bookmarkId: Int?,
        val titleId: Int?,
        val titleName: String?,
        val memberId: String?
    ) : AnalyticsEventsEnum()

    object WishlistFetch : AnalyticsEventsEnum()

    data class RemoveFromBag(
        val titleName: String,
        val bagId: String,
        val shipMethod: String?
    ) : AnalyticsEventsEnum()

    data class ViewedBadgeDetails(
        val description: String?,
        val imageUrl: String?,
        val badgeType: String?,
        val badgeName: String?,
        val status: String?
    ) : AnalyticsEventsEnum()

    data class BadgeDetailShare(
        val message: String?
    ) : AnalyticsEventsEnum()

    /**
     * memberId is a var and takes part in equals and hashCode, so changing it after the event is
     * put in a hashed collection breaks lookup.
     */
    data class BadgeViewAll(
        var memberId: String?,
        val earnedCount: Int,
        val availableCount: Int
    ) : AnalyticsEventsEnum()

    data class TitleInventory(
        val titleId: Int,
        val titleName: String,
        val collectionId: String
    ) : AnalyticsEventsEnum()

    object UsedPoints : AnalyticsEventsEnum()

    data class CardAddStarted(
        val edited: Boolean
    ) : AnalyticsEventsEnum()

    data class CardAdded(
        val edited: Boolean
    ) : AnalyticsEventsEnum()

    data class TotalTimeToReserve(
        val totalTime: Int
    ) : AnalyticsEventsEnum()

    object TimeToReserveFromCart : AnalyticsEventsEnum()

    data class TitleDownloadComplete(
        val titleId: Int,
        val titleName: String
    ) : AnalyticsEventsEnum()

    object StartedCheckout : AnalyticsEventsEnum()

    /**
     * screenName defaults to "Home Screen" but is only payload; the event name is always "Reel
     * Scroll".
     */
    data class ReelScroll(
        val previousReel: String,
        val currentReel: String,
        val screenName: String = "Home Screen"
    ) : AnalyticsEventsEnum()

    object ReelView : AnalyticsEventsEnum()

    data class TitleViews(
        val titleId: Int,
        val titleName: String,
        val location: String
    ) : AnalyticsEventsEnum()

    object NullImage : AnalyticsEventsEnum()

    /**
     * channelEvent is used as the event name itself, so each distinct value is reported as a
     * separate event.
     */
    data class LiveTvEvent(
        val channelEvent: String
    ) : AnalyticsEventsEnum()

    object NullTrailer : AnalyticsEventsEnum()

    object LiveTvPlayerNonInitialized : AnalyticsEventsEnum()

    object GraphQLDataFetchFailed : AnalyticsEventsEnum()

    data class DrmEvent(
        val titleId: Int,
        val titleName: String,
        val entitlement: String
    ) : AnalyticsEventsEnum()

    data class ApplyPromoDigital(
        val promoCode: String,
        val productId: String,
        val assetId: String,
        val memberId: String,
        val checkoutType: String,
        val purchaseSKU: String,
        val titleName: String
    ) : AnalyticsEventsEnum()

    data class ApplyPromoDigitalError(
        val promoCode: String,
        val productId: String,
        val assetId: String,
        val memberId: String,
        val checkoutType: String
    ) : AnalyticsEventsEnum()

    object OnDemandMenu : AnalyticsEventsEnum()

    data class TimeToSelectKiosk(
        val numberOfTimes: Int
    ) : AnalyticsEventsEnum()

    /**
     * progressPercent is a String while time is a Long; any formatting of the percentage is up to
     * the caller.
     */
    data class AnalyticsProgressUpdate(
        val milestoneName: String,
        val milestoneId: String,
        val time: Long,
        val progressPercent: String,
        val currentQuartileId: Int,
        val isMilestoneEvent: Boolean,
        val contentTitle: String,
        val contentId: String
    ) : AnalyticsEventsEnum()

    data class EndRedboxService(
        val redboxMemberId: String,
        val isMemberSession: Boolean
    ) : AnalyticsEventsEnum()

    data class LaunchService(
        val redboxMemberId: String,
        val isMemberSession: Boolean
    ) : AnalyticsEventsEnum()

    data class AccountActivity(
        val redboxMemberId: String,
        val pageTitle: String
    ) : AnalyticsEventsEnum()

    data class AdEvent(
        val type: String,
        val status: String,
        val adLength: String,
        val assetTitle : String,
        val adNumber : String,
        val assetId: String
    ) : AnalyticsEventsEnum()

    /**
     * The class name is used as it stands; the reported name is "device_management".
     */
    data class DeviceManagment(
        val type: String,
        val redboxMemberId: String
    ) : AnalyticsEventsEnum()

    data class DownloadContent(
        val redboxMemberId: String,
        val titleId: String,
        val titleName: String,
        val buttonStatus: String,
        val activityType: String,
        val screenName: String,
        val promoId: String,
        val promoTitlePrice: String
    ) : AnalyticsEventsEnum()

    object ClickEvent : AnalyticsEventsEnum()

}
