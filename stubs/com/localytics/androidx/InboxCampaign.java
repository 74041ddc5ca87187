// Stand-in for the Localytics SDK's inbox campaign (com.localytics.androidx, not served by a registry).
package com.localytics.androidx;

public class InboxCampaign {
}
