/*
 * Koin definition building LocalyticsAnalytics and passing LocalyticsParams in as a value
 * directly, rather than resolving it from the container.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.analytics.trackers.LocalyticsParams
import com.lanvarel.android.sdk.trackers.analytics.trackers.LocalyticsAnalytics
import org.koin.core.definition.Definition

internal val LocalyticsAnalyticsDefinition: Definition<LocalyticsAnalytics> = {
    LocalyticsAnalytics(
        LocalyticsParams
    )
}
