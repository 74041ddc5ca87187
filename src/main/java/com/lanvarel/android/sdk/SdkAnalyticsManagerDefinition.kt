package com.lanvarel.android.sdk

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.trackers.AdobeParams
import com.lanvarel.android.sdk.analytics.trackers.FirebaseParams
import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.OnDemandAnalytics
import org.koin.core.definition.Definition

/**
 * Resolution fails if OnDemandAnalytics or FirebaseAnalytics is unregistered.
 */
internal val SdkAnalyticsManagerDefinition: Definition<SdkAnalyticsManager> = {
    SdkAnalyticsManager(
        onDemandAnalytics = get<OnDemandAnalytics>(),
        firebaseAnalytics = get<FirebaseAnalytics>(),
        firebaseParams = FirebaseParams,
        adobeParams = AdobeParams
    )
}
