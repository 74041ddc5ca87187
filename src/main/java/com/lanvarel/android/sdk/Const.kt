/*
 * Holds compile-time constants for API date formatting, network requests and subtitles; as const
 * val, each is inlined wherever it is used.
 */
package com.lanvarel.android.sdk

object Const {
    // Api
    const val JSON_DATE_FORMAT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val RENTING_PERIOD_EXPIRED = "com.lanvarel.android.RentingPeriodExpired"
    const val VALUE_UNSET = -1
    const val CANARY = "canary"

    // Network
    const val WIDEVINE_PATH = "current/WidevineRightsManager.aspx"
    const val NETWORK_TIMEOUT = 30000L

    // Subtitles
    const val SIDELOADED_SUBTITLE_ID = "sideloadedSubtitleId"
}
