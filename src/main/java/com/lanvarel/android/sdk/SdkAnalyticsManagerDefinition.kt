package com.lanvarel.android.sdk

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.trackers.AdobeParams
import com.lanvarel.android.sdk.analytics.trackers.FirebaseParams
import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.OnDemandAnalytics
import org.koin.core.definition.Definition

/**
 * The localyticsAnalytics slot takes the OnDemandAnalytics binding, not LocalyticsAnalytics;
 * resolution fails if OnDemandAnalytics or FirebaseAnalytics is unregistered.
 */
internal val SdkAnalyticsManagerDefinition: Definition<SdkAnalyticsManager> = {
    SdkAnalyticsManager(
        localyticsAnalytics = get<OnDemandAnalytics>(),
        firebaseAnalytics = get<FirebaseAnalytics>(),
        firebaseParam = FirebaseParams,
        adobeParams = AdobeParams
    )
}
