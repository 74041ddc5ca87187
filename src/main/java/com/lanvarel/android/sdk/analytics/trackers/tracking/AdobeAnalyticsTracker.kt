/*
 * Maps each tracker call to one Adobe Mobile Analytics call. Events become trackAction with a name
 * and rbox.* context keys, page views become trackState, and resume and pause forward lifecycle
 * collection. The instance is a lazy singleton, so the library's Config gets the application
 * context on the first getInstance call.
 */
package com.lanvarel.android.sdk.analytics.trackers.tracking

import android.app.Activity
import android.content.Context
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.lanvarel.android.sdk.analytics.trackers.tracking.AdobeTrackerInterface.ContextVariableValues

/**
 * The Adobe Mobile tracker behind [AdobeAnalyticsManager]: each call becomes an Adobe action or
 * state with its values as context data.
 */
class AdobeAnalyticsTracker private constructor() : AdobeTrackerInterface {

    companion object {
        private var instance: AdobeAnalyticsTracker? = null

        @JvmStatic
        fun getInstance(context: Context): AdobeTrackerInterface =
            instance ?: AdobeAnalyticsTracker().also {
                // Only the first call's context is used; later arguments are ignored. Storing
                // applicationContext means no Activity is retained.
                Config.setContext(context.applicationContext)
                instance = it
            }
    }

    /**
     * Pairs fill the context map as given, and null values stay as null entries. An action with no
     * pairs, such as Download Click, sends an empty map.
     */
    private fun action(name: String, vararg data: Pair<String, Any?>) =
        Analytics.trackAction(name, hashMapOf<String, Any?>(*data))

    override fun trackCreateAccountAction() = action("Create Account", "rbox.createaccount" to ContextVariableValues.NumberOne)

    /**
     * A null loyaltyMember becomes ContextVariableValues.NonLoyaltyMember, so the loyalty key is
     * always filled.
     */
    override fun trackLoginAction(isPersistent: Boolean, loyaltyMember: String?) = action(
        "Login", "rbox.loginstate" to if (isPersistent) ContextVariableValues.PersistentLogIn else ContextVariableValues.LogIn,
        "rbox.loyaltystatus" to (loyaltyMember ?: ContextVariableValues.NonLoyaltyMember)
    )

    override fun trackLogoutAction() = action("Logout", "rbox.loginstate" to ContextVariableValues.Logout)

    /**
     * Both keys are always present, with null values when the department or category is missing.
     */
    override fun trackState(stateName: String, departmentData: String?, categoryData: String?) =
        trackState(stateName, mapOf("rbox.department" to departmentData, "rbox.category" to categoryData))

    /**
     * The map is copied into a new HashMap, so later changes to the caller's map don't reach the
     * tracked data.
     */
    override fun trackState(stateName: String, contextDataVariables: Map<String, Any?>) =
        Analytics.trackState(stateName, HashMap(contextDataVariables))

    /**
     * Lifecycle collection runs from resumeTracking until pauseTracking; the activity may be null.
     */
    override fun resumeTracking(activity: Activity?) = Config.collectLifecycleData(activity)

    override fun pauseTracking() = Config.pauseCollectingLifecycleData()

    /**
     * The filter key becomes part of the context key: key "genre" sends rbox.filter.genre.
     */
    override fun trackApplyBrowseFilterAction(key: String, value: String?) = action("Apply Browse Filter", "rbox.filter.$key" to value)

    override fun trackKioskFavouriteAction(kioskId: String?, titleId: String?) =
        action("Kiosk Favorited", "rbox.kioskid" to kioskId, "rbox.titleid" to titleId)

    override fun trackFavoriteLocationSelectedAction(kioskId: String?, titleId: String?) =
        action("Location Selected", "rbox.kioskid" to kioskId, "rbox.titleid" to titleId)

    override fun trackDownloadClickAction() = action("Download Click")

    override fun trackWatchNowClickAction() = action("Watch Now Click")

    override fun trackCancelDownloadAction() = action("Cancel Download")

    override fun trackAddToWishList(productType: String?, titleName: String?, titleId: String?, genres: String?, city: String?, state: String?) =
        action("Add To Wishlist", "rbox.producttype" to productType, "rbox.titlename" to titleName, "rbox.titleid" to titleId,
            "rbox.genres" to genres, "rbox.city" to city, "rbox.state" to state)

    override fun trackRemoveFromWishList(titleId: String?) = action("Remove From Wishlist", "rbox.titleid" to titleId)

    /**
     * isFirstItem and price go into the map as boxed Boolean and Float values, not as strings.
     */
    override fun trackAddToBag(formatType: String?, titleName: String?, titleId: String?, genreName: String?, boxCity: String?,
                               boxState: String?, isFirstItem: Boolean, buyType: String?, price: Float) =
        action("Add To Cart", "rbox.format" to formatType, "rbox.titlename" to titleName, "rbox.titleid" to titleId,
            "rbox.genres" to genreName, "rbox.city" to boxCity, "rbox.state" to boxState,
            "rbox.firstitem" to isFirstItem, "rbox.buytype" to buyType, "rbox.price" to price)

    override fun trackDigitalAddToCart(titleName: String?, titleId: String?, buyType: String?, productType: String?, price: Long) =
        action("Digital Add To Cart", "rbox.titlename" to titleName, "rbox.titleid" to titleId, "rbox.buytype" to buyType,
            "rbox.producttype" to productType, "rbox.price" to price)

    override fun trackDigitalCheckoutSubmit(orderId: String?, cpId: Int, paymentMethod: String?, titleId: String?, price: Double, buyType: String?) =
        action("Digital Checkout", "rbox.orderid" to orderId, "rbox.cpid" to cpId, "rbox.paymentmethod" to paymentMethod,
            "rbox.titleid" to titleId, "rbox.price" to price, "rbox.buytype" to buyType)

    /**
     * Each triple becomes ;first;1;second, with a constant 1 between, and the parts are
     * comma-joined. (12, "DVD", x) and (7, null, x) give ";12;1;DVD,;7;1;".
     */
    override fun trackPhysicalCheckout(orderId: String?, cpId: String?, paymentMethod: String?, zip: String?,
                                       productTriples: List<Triple<Int, String?, Boolean>>) =
        action("Checkout", "rbox.orderid" to orderId, "rbox.cpid" to cpId, "rbox.paymentmethod" to paymentMethod, "rbox.zip" to zip,
            "&&products" to productTriples.joinToString(",") { ";${it.first};1;${it.second ?: ""}" })

    /**
     * Genre names are joined with ", "; a null list sends a null value.
     */
    override fun trackRemoveFromBag(formatType: String?, titleName: String?, titleId: String?, genreNames: List<String>?,
                                    boxCity: String?, boxState: String?) =
        action("Remove From My Bag", "rbox.format" to formatType, "rbox.titlename" to titleName, "rbox.titleid" to titleId,
            "rbox.genres" to genreNames?.joinToString(), "rbox.city" to boxCity, "rbox.state" to boxState)

    /**
     * A null pageName falls back to the state name Title Details; genres are joined with ", " as
     * in trackRemoveFromBag.
     */
    override fun trackTitleDetailsViewed(pageName: String?, productType: String?, titleId: Int, titleName: String?,
                                         viewedFrom: String?, genres: List<String>?, rating: String?) =
        trackState(pageName ?: "Title Details", mapOf("rbox.producttype" to productType, "rbox.titleid" to titleId,
            "rbox.titlename" to titleName, "rbox.viewedfrom" to viewedFrom, "rbox.genres" to genres?.joinToString(), "rbox.rating" to rating))
}
