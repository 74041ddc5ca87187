package com.lanvarel.android.sdk.analytics.trackers.tracking

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.logger.SdkLog
import com.lanvarel.android.sdk.networking.model.graphql.myperks.PerksInfo
import java.util.HashMap
import kotlin.jvm.JvmStatic

/**
 * Singleton facade; every call is a no-op until initializeTracker sets the tracker.
 */
object AdobeAnalyticsManager {
    private var tracker: AdobeTrackerInterface? = null
    private val sdkLog: Lazy<SdkLog> = lazy { SdkLog }

    /**
     * These lateinit fields throw if read before initializeTracker runs.
     */
    lateinit var memberId: String
        private set
    lateinit var appVersion: String
        private set
    lateinit var deviceName: String
        private set
    lateinit var systemVersion: String
        private set

    /**
     * Setup the Adobe tracker
     *
     * @param application
     */
    fun initializeTracker(application: Context) {
        // Device info is gathered right after the tracker is created, so both are ready together.
        tracker = AdobeAnalyticsTracker.getInstance(application)
        getDefaultDeviceInfo(application)
    }

    private fun getDefaultDeviceInfo(context: Context) {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // If the package lookup fails, appVersion stays uninitialized and reading it throws.
            appVersion = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            sdkLog.value.e("AdobeAnalyticsManager", e.message ?: "")
        }
        // For example, a Pixel 7 by Google gives "Google Pixel 7".
        deviceName = Build.MANUFACTURER + " " + Build.MODEL
        systemVersion = Build.VERSION.RELEASE
        setMemberId()
    }

    private fun setMemberId() {
        // A missing profile number becomes an empty string, so memberId is always set after this.
        memberId = RedboxSdk.config.customerProfileNumber ?: ""
    }

    /**
     * Track a view for a particular screen
     *
     * @param pageName
     * @param departmentData
     * @param categoryData
     */
    fun trackState(pageName: String,
                   departmentData: String?, categoryData: String?) {
        tracker?.trackState(pageName, departmentData, categoryData)

    }

    /**
     * Track a view for a particular screen
     *
     * @param pageName
     * @param contextDataVariables
     */
    fun trackState(
        pageName: String,
        contextDataVariables: Map<String, Any?>
    ) {
        tracker?.trackState(pageName, contextDataVariables)
    }

    /**
     * Resume tracking on current activity
     *
     * @param activity
     */
    fun resumeTracking(activity: Activity?) {
        tracker?.resumeTracking(activity)
        // Refreshes memberId on resume in case login state changed while paused.
        setMemberId()
    }

    /**
     * Pause App from the tracker
     */
    fun pauseTracking() {
        tracker?.pauseTracking()
    }

    /**
     * Track app launch and view for Home screen
     */
    fun trackHomePageState() {
        trackState("Home", "Home", "Home")
    }

    /**
     * Track app launch state
     *
     * @param isPersistent is user is logged in
     */
    fun trackAppStartAndLoginState(isPersistent: Boolean) {
        // The map holds one key with one of two fixed values.
        val contextDataVariables: MutableMap<String, Any> = HashMap()
        if (isPersistent) {
            contextDataVariables["rbox.loginstate"] = "Persistent Logged In"
        } else {
            contextDataVariables["rbox.loginstate"] = "Not Logged In"
        }
        trackState("Application Launch", contextDataVariables)
    }

    /**
     * Track states within My Redbox screen
     *
     * @param position
     */
    fun trackMyRedboxPageState(position: Int) {
        // Positions match My Redbox tabs; any other position tracks nothing.
        when (position) {
            0 -> trackState(
                "My Redbox: My Perk",
                "My Redbox",
                "My Redbox"
            )
            1 -> trackState(
                "Wishlist: All",
                "My Redbox", "Wishlist"
            )
            2 -> trackState(
                "My Redbox: Library",
                "My Redbox",
                "My Redbox"
            )
        }
    }

    /**
     * Track a state when an account has been created
     */
    fun trackCreateAccountAction() {
        // Member id is refreshed before the event so the new account is attached.
        setMemberId()
        tracker?.trackCreateAccountAction()
    }

    /**
     * Track browse filter application
     *
     * @param key
     * @param value
     */
    fun trackApplyBrowseFilterAction(
        key: String,
        value: String?
    ) {
        tracker?.trackApplyBrowseFilterAction(key, value)
    }

    /**
     * Track a state when an item has been added to favorite
     *
     * @param kioskId
     * @param titleId
     */
    fun trackKioskFavoriteAction(
        kioskId: String?,
        titleId: String?
    ) {
        tracker?.trackKioskFavouriteAction(kioskId, titleId)
    }

    /**
     * Track a state when a favorite location has been selected
     *
     * @param kioskId
     * @param titleId
     */
    fun trackFavoriteLocationSelectedAction(
        kioskId: String?,
        titleId: String?
    ) {
        tracker?.trackFavoriteLocationSelectedAction(kioskId, titleId)
    }

    /**
     * Track a digital download click state
     */
    fun trackDownloadClickAction() {
        tracker?.trackDownloadClickAction()
    }

    /**
     * Track digital watch now
     */
    fun trackWatchNowClickAction() {
        tracker?.trackWatchNowClickAction()
    }

    /**
     * Track cancel digital download
     */
    fun trackCancelDownloadAction() {
        tracker?.trackCancelDownloadAction()
    }

    /**
     * Track an event when a title has been added to the Wishlist
     *
     * @param productGroupId
     * @param titleName
     * @param productType
     * @param genres
     * @param city
     * @param state
     */
    fun trackAddToWishList(
        productGroupId: String?,
        titleName: String?,
        productType: String?,
        genres: List<String>?,
        city: String?,
        state: String?
    ) {
        // Without a product group id nothing is tracked.
        if (productGroupId == null) {
            return
        }
        // Genres are joined with a trailing separator: ["Drama","Comedy"] gives "Drama;Comedy;",
        // null or empty gives "".
        val stringBuilder = StringBuilder()
        if (genres != null) {
            for (genre in genres) {
                stringBuilder.append(genre).append(";")
            }
        }
        tracker?.trackAddToWishList(
            productType, titleName, productGroupId,
            stringBuilder.toString(), city, state
        )

    }

    /**
     * Track removing an item from the Wishlist
     *
     * @param titleId
     */
    fun trackRemoveFromWishList(titleId: String?) {
        tracker?.trackRemoveFromWishList(titleId)
    }

    /**
     * Track a process of adding an item to cart
     *
     * @param formatType
     * @param titleName
     * @param productIds
     * @param genreName
     * @param boxCity
     * @param boxState
     * @param isFirstItem
     * @param buyType
     * @param price
     */
    @JvmStatic
    fun trackAddToBag(
        formatType: String?,
        titleName: String?,
        productIds: List<Int>,
        genreName: String?,
        boxCity: String?,
        boxState: String?,
        isFirstItem: Boolean,
        buyType: String?,
        price: Float
    ) {
        // Product ids join the same way: [12, 34] gives "12;34;" and an empty list gives "".
        val stringBuilder = StringBuilder()
        for (i in productIds) {
            stringBuilder.append(i).append(";")
        }
        tracker?.trackAddToBag(
            formatType,
            titleName,
            stringBuilder.toString(),
            genreName,
            boxCity,
            boxState,
            isFirstItem,
            buyType,
            price
        )
    }

    /**
     * Track an add to the cart for Digital title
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
    ) {
        tracker?.trackDigitalAddToCart(titleName, titleId, buyType, productType, price)
    }

    /**
     * Track an event when a digital checkout has been submitted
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
    ) {
        tracker?.trackDigitalCheckoutSubmit(
            orderId,
            cpId,
            paymentMethod,
            titleId,
            price,
            buyType
        )
    }

    /**
     * An event after rental or purchase has been done on the server
     *
     * @param orderId
     * @param cpId
     * @param paymentMethod
     * @param zip
     * @param productTriples
     */
    fun trackPhysicalCheckout(
        orderId: String?,
        cpId: String?,
        paymentMethod: String?,
        zip: String?,
        productTriples: List<Triple<Int, String?, Boolean>>
    ) {
        tracker?.trackPhysicalCheckout(orderId, cpId, paymentMethod, zip, productTriples)
    }

    /**
     * Track an event of removing item from cart
     *
     * @param formatType
     * @param titleName
     * @param titleId
     * @param genreName
     * @param boxCity
     * @param boxState
     */
    @JvmStatic
    fun trackRemoveFromBag(
        formatType: String?,
        titleName: String?,
        titleId: String?,
        genreName: List<String>?, boxCity: String?, boxState: String?
    ) {
        tracker?.trackRemoveFromBag(
            formatType,
            titleName,
            titleId,
            genreName,
            boxCity,
            boxState
        )
    }

    /**
     * Track a successful login action
     *
     * @param isPersistent
     */
    @JvmStatic
    fun trackLoginAction(isPersistent: Boolean) {
        // Member id is refreshed first so the login event carries the current profile.
        setMemberId()
        // Stays empty when there is no perks info at all, unlike the explicit non-member value.
        var loyaltyMember = ""
        val perksInfo: PerksInfo? = RedboxSdk.config.perksInfo
        if (perksInfo != null) {
            // Tier is mapped only when a loyalty tier exists; UNKNOWN still maps to non-member.
            loyaltyMember = if (!perksInfo.hasNoLoyaltyTier()) {
                when (perksInfo.perksTier) {
                    Enums.EPerksTier.PERKS_MEMBER -> AdobeTrackerInterface.ContextVariableValues.LoyaltyPerksMember
                    Enums.EPerksTier.STAR -> AdobeTrackerInterface.ContextVariableValues.LoyaltyStar
                    Enums.EPerksTier.SUPERSTAR -> AdobeTrackerInterface.ContextVariableValues.LoyaltySuperStar
                    Enums.EPerksTier.LEGEND -> AdobeTrackerInterface.ContextVariableValues.LoyaltyLegend
                    Enums.EPerksTier.UNKNOWN -> AdobeTrackerInterface.ContextVariableValues.NonLoyaltyMember
                }
            } else {
                AdobeTrackerInterface.ContextVariableValues.NonLoyaltyMember
            }
        }
        tracker?.trackLoginAction(isPersistent, loyaltyMember)

    }

    /**
     * Track user log out
     */
    fun trackLogoutAction() {
        tracker?.trackLogoutAction()
        // Member id is refreshed after the logout event, so that event still carries the old id.
        setMemberId()
    }

    /**
     * Track an event when viewing details of a title
     *
     * @param pageName
     * @param productType
     * @param id
     * @param name
     * @param viewedFrom
     * @param genres
     * @param rating
     */
    fun trackTitleDetailsViewed(
        pageName: String?,
        productType: String?,
        id: Int,
        name: String?,
        viewedFrom: String?,
        genres: List<String>?,
        rating: String?
    ) {
        tracker?.trackTitleDetailsViewed(
            pageName, productType, id, name, viewedFrom, genres,
            rating
        )
    }

    /**
     * Builds a context-data map that always starts with department and category keys.
     */
    class Builder(department: String, category: String) {
        private val map: MutableMap<String, Any?> = HashMap()
        /**
         * A repeated key overwrites the earlier value, including the preset department and
         * category.
         */
        fun addPair(key: String, value: Any?): Builder {
            map[key] = value
            return this
        }

        /**
         * Each value gets a leading semicolon and values are comma-separated: ("a","b") gives
         * ";a,;b"; no values give "".
         */
        fun addPair(key: String, vararg values: String): Builder {
            val stringBuilder = StringBuilder()
            for (i in values.indices) {
                stringBuilder.append(";").append(values[i])
                if (i < values.size - 1) {
                    stringBuilder.append(",")
                }
            }
            map[key] = stringBuilder.toString()
            return this
        }

        /**
         * Returns the live map, so later addPair calls on this builder still change it.
         */
        fun build(): Map<String, Any?> {
            return map
        }

        /**
         * This runs at construction, before any addPair, so callers can override these keys.
         */
        init {
            map["rbox.department"] = department
            map["rbox.category"] = category
        }
    }
}
