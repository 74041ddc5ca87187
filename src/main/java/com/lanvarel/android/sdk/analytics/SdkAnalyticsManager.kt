/*
 * Sends analytics events to Firebase, Localytics, Adobe and an on-demand tracker, chosen on each
 * call by the integer codes in the companion object. track walks the codes in the order given. The
 * combined code logs to Firebase, then Adobe, then Localytics. Localytics and Adobe are skipped
 * when the SDK's configured device type is TV. trackLiveTvEvent builds a LiveTvEvent from a
 * LiveTvItem and routes it through track, by default to Firebase and on-demand.
 */
package com.lanvarel.android.sdk.analytics

import com.adobe.mobile.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.analytics.trackers.AdobeParams
import com.lanvarel.android.sdk.analytics.trackers.FirebaseParams
import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.OnDemandAnalytics
import com.lanvarel.android.sdk.extensions.getCurrentProgram
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvItem
import com.lanvarel.android.sdk.trackers.analytics.trackers.LocalyticsAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SdkAnalyticsManager(
        private val onDemandAnalytics: OnDemandAnalytics,
        private val firebaseAnalytics: FirebaseAnalytics,
        private val firebaseParams: FirebaseParams,
        private val adobeParams: AdobeParams
) : KoinComponent {

    /**
     * Tracker selector codes for track and trackLiveTvEvent.
     */
    companion object {
        const val FIREBASE = 1
        const val LOCALYTICS = 2
        const val ADOBE = 3
        const val ON_DEMAND_ANALYTICS = 4
        const val FIREBASE_LOCALYTICS_ADOBE = 5
    }

    /**
     * A code with no branch is ignored, and a repeated code sends the event again. Passing
     * FIREBASE together with FIREBASE_LOCALYTICS_ADOBE logs to Firebase twice.
     */
    fun track(event: AnalyticsEventsEnum, vararg selectedTrackers: Int) {
        selectedTrackers.forEach { tracker ->
            when (tracker) {
                ON_DEMAND_ANALYTICS -> logOnDemandEvent(event)
                FIREBASE -> logFirebaseEvent(event)
                LOCALYTICS -> logLocalyticsEvent(event)
                ADOBE -> logAdobeEvent(event)
                FIREBASE_LOCALYTICS_ADOBE -> trackInFbLocAdobe(event)
            }
        }
    }

    private fun logLocalyticsEvent(event: AnalyticsEventsEnum) {
        // TV builds never reach Localytics. The same check guards Adobe below.
        if (RedboxSdk.config.deviceType != Enums.DeviceType.TV.value) {
            localyticsAnalytics.track(event)
        }
    }

    fun logAdobeEvent(event: AnalyticsEventsEnum) {
        if (RedboxSdk.config.deviceType != Enums.DeviceType.TV.value) {
            Analytics.trackAction(event.eventName, adobeParams.generateHashMap(event))
        }
    }

    /**
     * Resolved lazily by Koin on first use, so LocalyticsAnalytics only has to be registered by
     * the first non-TV Localytics log.
     */
    private val localyticsAnalytics: LocalyticsAnalytics by inject()

    /**
     * Reel and tile positions default to 0, and the services default to FIREBASE and
     * ON_DEMAND_ANALYTICS.
     */
    fun trackLiveTvEvent(
            liveTvItem: LiveTvItem?,
            eventName: String,
            reelName: String? = null,
            reelPosition: Int? = 0,
            tilePosition: Int? = 0,
            vararg analyticsServices: Int = intArrayOf(FIREBASE, ON_DEMAND_ANALYTICS)
    ) {
        val liveTvUrl = liveTvItem?.url

        // No event is sent for an item whose url is null or empty.
        if (liveTvUrl.isNullOrEmpty()) return

        // The formatter uses GMT, so the literal 'Z' matches the output. For example, startTime 60
        // gives "1970-01-01T00:01:00Z".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        // startTime is read as seconds and scaled to milliseconds. A missing onNow gives 0, which
        // formats as the epoch.
        val onNowTimeMills = liveTvItem?.onNow?.startTime ?: 0L
        val onNowStartTime = dateFormat.format(Date(onNowTimeMills * 1000))

        val currentProgram = liveTvItem?.getCurrentProgram()
        track(
                AnalyticsEventsEnum.LiveTvEvent(
                        channelEvent = eventName,
                        channelId = liveTvItem?.id,
                        channelName = liveTvItem?.name,
                        programStartTime = onNowStartTime,
                        streamType = "Program",
                        contentType = currentProgram?.contentType,
                        programId = currentProgram?.id,
                        programName = currentProgram?.title,
                        topic = "avod_channel_event",
                        source = liveTvItem?.source,
                        reelName = reelName,
                        reelPosition = reelPosition,
                        tilePosition = tilePosition
                ), *analyticsServices
        )
    }

    private fun trackInFbLocAdobe(event: AnalyticsEventsEnum) {
        logFirebaseEvent(event)
        logAdobeEvent(event)
        logLocalyticsEvent(event)
    }

    /**
     * The event name is passed through formatEventName before it is logged, with the parameters
     * from generateBundle.
     */
    private fun logFirebaseEvent(event: AnalyticsEventsEnum) {
        firebaseAnalytics.logEvent(
                firebaseParams.formatEventName(event.eventName),
                firebaseParams.generateBundle(event)
        )
    }

    private fun logOnDemandEvent(event: AnalyticsEventsEnum) {
        onDemandAnalytics.logEvent(event)
    }
}
