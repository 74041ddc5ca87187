// Stand-in for the Localytics SDK (com.localytics.androidx, not served by a registry): a plain analytics service
// stand-in that accepts every call and sends nothing.
package com.localytics.androidx;

import java.util.Map;

public final class Localytics {
    public enum ImpressionType { CLICK, DISMISS }

    private static AnalyticsListener analyticsListener;

    /**
     * The listener is stored but never called here, while the Localytics SDK calls it as sessions
     * open and close and as events are tagged.
     */
    public static void setAnalyticsListener(AnalyticsListener listener) { analyticsListener = listener; }

    public static void tagEvent(String name, Map<String, String> attributes, long customerValueIncrease) {}

    public static void setInboxCampaignRead(InboxCampaign campaign, boolean read) {}

    public static void tagInboxImpression(InboxCampaign campaign, ImpressionType type) {}

    public static void setProfileAttribute(String name, String value) {}

    public static void tagCustomerRegistered(Customer customer, String methodName, Map<String, String> attributes) {}

    public static void tagCustomerLoggedIn(Customer customer, String methodName, Map<String, String> attributes) {}

    public static void tagCustomerLoggedOut(Map<String, String> attributes) {}

    public static void setCustomDimension(int dimension, String value) {}

    public static void tagScreen(String screen) {}

    public static void triggerInAppMessage(String triggerName) {}

    public static void setCustomerId(String customerId) {}

    public static void tagCompletedCheckout(Long totalPrice, Long itemCount, Map<String, String> attributes) {}
}
