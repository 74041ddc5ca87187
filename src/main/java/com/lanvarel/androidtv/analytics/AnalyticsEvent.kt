/*
 * Routes analytics events to the SDK analytics manager, which Koin resolves lazily on first use.
 * The page and on-demand helpers pick fixed service-id sets and pass them to track, which forwards
 * the event and ids unchanged.
 */
package com.lanvarel.androidtv.analytics

import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AnalyticsEvent : KoinComponent {
    // Analytics service ids passed to the SDK analytics manager
    private val TRACKERS_WITH_ON_DEMAND = intArrayOf(
        1,
        4
    )
    /**
     * The set above without id 4, so page events skip that service when shouldSendToOnDemand is
     * false.
     */
    private val TRACKERS_WITHOUT_ON_DEMAND = intArrayOf(
        1,
    )

    private val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    fun trackPage(eventName: String?, shouldSendToOnDemand: Boolean = true) {
        // A null event name sends nothing.
        eventName?.let {
            track(
                AnalyticsEventsEnum.PageEvent(
                    eventName
                ),
                *if (shouldSendToOnDemand) TRACKERS_WITH_ON_DEMAND else TRACKERS_WITHOUT_ON_DEMAND
            )
        }
    }

    /**
     * Sends to id 4 only, the id that TRACKERS_WITH_ON_DEMAND adds.
     */
    fun trackOnDemand(event: AnalyticsEventsEnum) {
        track(
            event,
            4
        )
    }

    /**
     * Track an [event] to multiple [analyticsServices]. You define the endpoints you wish to track.
     */
    fun track(
        event: AnalyticsEventsEnum,
        vararg analyticsServices: Int,
    ) {
        sdkAnalyticsManager.track(event, *analyticsServices)
    }
}
