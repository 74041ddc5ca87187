/*
 * Forwards SDK analytics to the Localytics library: tagged events with a customer value in cents,
 * inbox campaign state, profile attributes, custom dimensions, customer login state and checkouts.
 * Constructing an instance registers it as the Localytics analytics listener, so its callbacks see
 * events tagged through Localytics. It answers a push-opened event by tagging an app launch
 * through its own track method. Dollar amounts given as text have "$" removed and are parsed
 * before being converted to cents.
 */
package com.lanvarel.android.sdk.trackers.analytics.trackers

import com.localytics.androidx.AnalyticsListener
import com.localytics.androidx.Customer
import com.localytics.androidx.InboxCampaign
import com.localytics.androidx.Localytics
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.analytics.events.AnalyticsEvents
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.analytics.trackers.LocalyticsParams
import kotlin.math.roundToLong

class LocalyticsAnalytics(private val localyticsParams: LocalyticsParams) :
    AnalyticsListener {

    init {
        Localytics.setAnalyticsListener(this)
    }

    fun track(event: AnalyticsEventsEnum) {
        val attributes = localyticsParams.generateHashMap(event)
        // A missing map, a missing key or text that does not parse gives 0; "$5.50" becomes 5.5
        // and then 550 cents.
        var lifetimeValueUsd = attributes?.get("Lifetime Value USD")?.replace("$", "")?.toDoubleOrNull() ?: 0.0

        // toLong truncates toward zero rather than rounding, unlike the checkout methods below.
        val lifetimeValueUsdInCents = (lifetimeValueUsd * 100).toLong()

        Localytics.tagEvent(event.eventName, attributes, lifetimeValueUsdInCents)
    }

    fun trackInboxCampaignRead(inboxCampaign: InboxCampaign, msgRead: Boolean) {
        Localytics.setInboxCampaignRead(inboxCampaign, msgRead)
    }

    fun trackInboxCampaignInteraction(inboxCampaign: InboxCampaign, click: Boolean) {
        Localytics.tagInboxImpression(
            inboxCampaign, if (click) Localytics.ImpressionType.CLICK else Localytics.ImpressionType.DISMISS
        )
    }

    override fun localyticsDidTagEvent(name: String?, attributes: MutableMap<String, String>?, customerValueIncrease: Long) {
        // Tagging the launch event fires this callback again under that event's own name, which is
        // ignored unless it also equals this string.
        if(name == "Localytics Push Opened") {
            track(
                AnalyticsEventsEnum.LaunchRedboxServiceApp(
                    Enums.AppLaunchType.PUSH_NOTIFICATION.value
                )
            )
        }
    }

    override fun localyticsSessionWillOpen(isFirst: Boolean, isUpgrade: Boolean, isResume: Boolean) {

        // Defaults are set only when the first session opens, so values set later are not reset on
        // subsequent sessions.
        if(isFirst) {

            setCustomDimension(AnalyticsEvents.LOGGED_IN_DIMENSION, "No")
            setCustomDimension(AnalyticsEvents.STATE_DIMENSION, "UNKNOWN")
            setCustomDimension(AnalyticsEvents.GOOGLEAD_ID_DIMENSION, RedboxSdk.config.googleAdsPublisherId ?: "UNKNOWN")
        }
    }

    /**
     * Empty bodies satisfy the listener interface; nothing happens on these session events.
     */
    override fun localyticsSessionDidOpen(isFirst: Boolean, isUpgrade: Boolean, isResume: Boolean) {

    }

    override fun localyticsSessionWillClose() {

    }

    fun updateLastTitleViewed(titleName: String) {
        Localytics.setProfileAttribute("Last Title Viewed", titleName)
    }

    fun updateAccountCreatedDate(date: String) {
        Localytics.setProfileAttribute("Account Created Date", date)
    }

    fun updateCustomerRegistered(cpId: String) {
        // Only the customer id is set on the registration record.
        val customerInfo = Customer.Builder().apply { setCustomerId(cpId) }.build()
        Localytics.tagCustomerRegistered(customerInfo, null, null)
    }

    fun tagCustomerLoggedIn(customer: Customer) {
        Localytics.tagCustomerLoggedIn(customer, null, null)
    }

    fun tagCustomerLoggedOut(attributes: Map<String, String>? ) {
        Localytics.tagCustomerLoggedOut(attributes)
    }

    fun setCustomDimension(dimensionNumber: Int, value: String) {
        Localytics.setCustomDimension(dimensionNumber, value)
    }

    fun setProfileAttribute(attributeName: String, attributeValue: String?) {
        Localytics.setProfileAttribute(attributeName, attributeValue)
    }

    fun tagScreen(pageName: String) {
        Localytics.tagScreen(pageName)
    }

    fun triggerInAppMessage(message: String) {
        Localytics.triggerInAppMessage(message)
    }

    fun setCustomerId(message: String?) {
        Localytics.setCustomerId(message)
    }

    fun tagCompletedCheckout(totalPrice: String, numberOfItems: Long, additionalAttributes: HashMap<String, String>) {
        // Text that does not parse after dropping "$" counts as 0; "$19.99" gives 19.99 and rounds
        // to 1999 cents.
        val priceDouble = totalPrice.replace("$", "").toDoubleOrNull() ?: 0.0
        Localytics.tagCompletedCheckout(
            (priceDouble * 100).roundToLong(),
            numberOfItems,
            additionalAttributes
        )
    }

    fun tagCompletedCheckout(totalPrice: Double, numberOfItems: Long, additionalAttributes: HashMap<String, String>) {
        // Rounds dollars times 100 to the nearest whole cent, as the text overload does.
        Localytics.tagCompletedCheckout(
            (totalPrice * 100).roundToLong(),
            numberOfItems,
            additionalAttributes
        )
    }
}
