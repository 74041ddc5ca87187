/*
 * Koin definition building OnDemandAnalytics with no arguments; the analytics manager definition
 * resolves it from the container.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.OnDemandAnalytics
import org.koin.core.definition.Definition

internal val OnDemandAnalyticsDefinition: Definition<OnDemandAnalytics> = {
    OnDemandAnalytics()
}
