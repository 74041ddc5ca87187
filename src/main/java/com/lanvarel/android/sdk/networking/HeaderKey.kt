/*
 * Holds HTTP header names as compile-time constants, so Retrofit annotations and request code can
 * refer to each header by one shared name.
 */
package com.lanvarel.android.sdk.networking

/**
 * Retrofit HeaderKeys to be used for certain calls
 */
object HeaderKey {
    const val AUTHORIZATION = "Authorization"
    const val CONTENT_TYPE = "Content-Type"
    const val LICENSE_REQUEST_TOKEN = "LicenseRequestToken"
    const val COOKIE = "Cookie"
    const val REDBOX_SESSION_ID = "redbox-session-id"
    const val X_REDBOX_VERSION = "x-redbox-version"
    const val X_DEVICE_TYPE = "x-redbox-device-type"
    const val USER_AGENT = "User-Agent"
}
