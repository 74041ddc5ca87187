package com.lanvarel.android.sdk.analytics.events

/**
 * Closed set of analytics events: every subclass is declared in this file, so a `when` over an
 * instance can be exhaustive without an else branch, and adding a subclass makes such a `when`
 * fail to compile until it handles the new case.
 */
sealed class AnalyticsEventsEnum {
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
     * Carries only the screen name the chat was started from; as a data class, two instances with
     * the same screenName compare equal.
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
     * screenName may be null, but loginMethod is required for every SSO error event.
     */
    data class LoginSSOError(val screenName: String?, val loginMethod: String): AnalyticsEventsEnum()

    /**
     * This Is Used for letting us know When user first start the login or signUp experience.
     * @param location
     * @param signUpMethod
     */
    data class SignUpStarted(val location: String?,val signUpMethod: String): AnalyticsEventsEnum()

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
     * resultsCount is taken as given, so a search with no hits is sent as zero.
     */
    data class Search(val searchTerm: String, val resultsCount: Int): AnalyticsEventsEnum()

    /**
     * titleName alone is nullable; format, addedFrom and genre must be supplied as non-null
     * strings, so callers need a fallback when those are unknown.
     */
    data class AddToWishList(val titleId: Int, val titleName: String?, val format :String , val addedFrom: String, val genre: String): AnalyticsEventsEnum()

    data class RemoveBookMark(val titleId: Int) : AnalyticsEventsEnum()

    /**
     * lastTimeCalled is a Long while other numeric fields here are Int; pass the same time unit at
     * every call site so values stay comparable.
     */
    data class WishlistFetch(val calledFrom: String, val lastTimeCalled: Long, val fetchedFrom: String): AnalyticsEventsEnum()

    /**  This event is called whenever a user applies offering promo. **/
    data class ApplyPromo(val campaignName: String?,val isFromCheckout : Boolean): AnalyticsEventsEnum()

    /**  This event is called whenever a user applies promo to get discount on purchasing digital title. **/
    data class ApplyPromoDigital(val titleId: Int?, val titleName: String?, val promoCode: String?): AnalyticsEventsEnum()
}
