package com.lanvarel.android.sdk.analytics.trackers.tracking

import android.app.Activity

/**
 * Contract for the concrete Adobe tracker that AdobeAnalyticsManager forwards every event to.
 */
interface AdobeTrackerInterface {

    /**
     * Track tapping on Create my Account from the main screen
     */
    fun trackCreateAccountAction()

    /**
     * Track PersistentLogin or SSO login
     *
     * @param isPersistent
     * @param loyaltyMember
     */
    fun trackLoginAction(isPersistent: Boolean, loyaltyMember: String?)

    /**
     * Track logout action from My Account
     */
    fun trackLogoutAction()

    /**
     * Track state switch with department and category data
     *
     * @param stateName
     * @param departmentData
     * @param categoryData
     */
    fun trackState(stateName: String, departmentData: String?, categoryData: String?)


    /**
     * Track state switch, mostly used when viewing a specific screen
     *
     * @param stateName
     * @param contextDataVariables
     */
    fun trackState(stateName: String, contextDataVariables: Map<String, Any?>)

    /**
     * Track lifecycle resume to switch to the correct activity screen
     *
     * @param activity
     */
    fun resumeTracking(activity: Activity?)

    /**
     * Track app going background state
     */
    fun pauseTracking()


    /**
     * Track apply filter on Browse Screen state
     *
     * @param key
     * @param value
     */
    fun trackApplyBrowseFilterAction(key: String, value: String?)

    /**
     * Track a promotion choice for Brick and Mortar redemption
     *
     * @param kioskId
     * @param titleId
     */
    fun trackKioskFavouriteAction(kioskId: String?, titleId: String?)

    /**
     * Track to favorite store selection for Brick and Mortar redemption
     *
     * @param kioskId
     * @param titleId
     */
    fun trackFavoriteLocationSelectedAction(kioskId: String?, titleId: String?)

    /**
     * Track tapping on Download digital title
     */
    fun trackDownloadClickAction()

    /**
     * Track tapping on "Watch Now" label
     *
     */
    fun trackWatchNowClickAction()

    /**
     * Track tapping on Cancel Download digital title
     */
    fun trackCancelDownloadAction()


    /**
     * Track adding an item into the Wishlist
     *
     * @param productType
     * @param titleName
     * @param titleId
     * @param genres
     * @param city
     * @param state
     */
    fun trackAddToWishList(
        productType: String?,
        titleName: String?,
        titleId: String?,
        genres: String?,
        city: String?,
        state: String?
    )

    /**
     * Track tapping to remove from Wishlist
     *
     * @param titleId
     */
    fun trackRemoveFromWishList(titleId: String?)


    /**
     * Track adding a title to shopping cart for Brick and Mortar
     *
     * @param formatType
     * @param titleName
     * @param titleId
     * @param genreName
     * @param boxCity
     * @param boxState
     * @param isFirstItem
     * @param buyType
     * @param price
     */
    fun trackAddToBag(
        formatType: String?,
        titleName: String?,
        titleId: String?,
        genreName: String?,
        boxCity: String?,
        boxState: String?,
        isFirstItem: Boolean,
        buyType: String?,
        price: Float
    )

    /**
     * Track adding a digital title to the cart
     *
     * @param titleName
     * @param titleId
     * @param buyType
     * @param productType
     * @param price
     */
    fun trackDigitalAddToCart(
        titleName: String?,
        titleId: String?,
        buyType: String?,
        productType: String?,
        price: Long
    )


    /**
     * Track submitting a digital checkout
     *
     * @param orderId
     * @param cpId
     * @param paymentMethod
     * @param titleId
     * @param price
     * @param buyType
     */
    fun trackDigitalCheckoutSubmit(
        orderId: String?,
        cpId: Int,
        paymentMethod: String?,
        titleId: String?,
        price: Double,
        buyType: String?
    )

    /**
     * Track a completed physical checkout
     *
     * @param orderId
     * @param cpId
     * @param paymentMethod
     * @param zip
     * @param productTriples the checked out products
     */
    fun trackPhysicalCheckout(
        orderId: String?,
        cpId: String?,
        paymentMethod: String?,
        zip: String?,
        productTriples: List<Triple<Int, String?, Boolean>>
    )

    /**
     * Track a title removed from the shopping cart
     *
     * @param formatType     DVD or Blu-Ray
     * @param titleName      name of title
     * @param titleId        id of title
     * @param genreNames     pertains to category
     * @param boxCity        location City
     * @param boxState       location State
     */
    fun trackRemoveFromBag(
        formatType: String?,
        titleName: String?,
        titleId: String?,
        genreNames: List<String>?,
        boxCity: String?,
        boxState: String?
    )

    /**
     * Track going to detail view from browse or more info
     *
     * @param pageName
     * @param productType
     * @param titleId
     * @param titleName
     * @param viewedFrom
     * @param genres
     * @param rating
     */

    fun trackTitleDetailsViewed(
        pageName: String?,
        productType: String?,
        titleId: Int,
        titleName: String?,
        viewedFrom: String?,
        genres: List<String>?,
        rating: String?
    )

    /**
     * Fixed strings sent as context-data values; changing one changes the reported value.
     */
    object ContextVariableValues {
        //Login and Logout
        const val Logout = "Logged Out"
        // Login state values; the manager's launch tracking writes its own literal strings rather
        // than these.
        const val LogIn = "Logged In"
        // Matches the literal used for persistent login at app launch.
        const val PersistentLogIn = "Persistent Logged In"

        //Loyalty Status
        const val LoyaltyStar = "Loyalty Star"
        // Loyalty values are chosen from the perks tier in trackLoginAction.
        const val LoyaltyLegend = "Loyalty Legend"
        // Note the lowercase "s" in "Superstar" in the sent value.
        const val LoyaltySuperStar = "Loyalty Superstar"
        const val LoyaltyPerksMember = "Loyalty Perks Member"
        // Used both when no tier exists and for the UNKNOWN tier.
        const val NonLoyaltyMember = "Non-Loyalty Member"
        // Sent as the string "1", not a number.
        const val NumberOne = "1"
    }
}
