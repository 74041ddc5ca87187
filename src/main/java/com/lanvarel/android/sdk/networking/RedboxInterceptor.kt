/*
 * Adds headers to each outgoing OkHttp request and then forwards it down the chain. The headers
 * are a JSON content type, device type, user agent, session id and authorization, taken from the
 * SDK config and stored preferences. If proceeding throws, the failure is reported to the SDK
 * config and replaced by a made-up empty 500 response, so callers get a response instead of an
 * exception.
 */
package com.lanvarel.android.sdk.networking

import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.extensions.addNotEmptyHeader
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A sessionId passed to the constructor takes precedence over the token stored in preferences for
 * the Bearer Authorization header.
 */
internal class RedboxInterceptor(private val sessionId: String? = null) : Interceptor, KoinComponent {
    private val sdkPreferencesManager: SdkPreferencesManager by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request
            .newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("x-redbox-device-type", RedboxSdk.config.deviceType)
            .addNotEmptyHeader("User-Agent", RedboxSdk.config.userAgent)
            .addNotEmptyHeader("redbox-session-id", RedboxSdk.config.deviceId)
            .apply {
                // With no constructor sessionId, ?.let yields null and the elvis branch falls back
                // to the token from SdkPreferencesManager.
                sessionId?.let { addNotEmptyHeader("Authorization", sessionId, "Bearer ") }
                    ?: addNotEmptyHeader("Authorization", sdkPreferencesManager.token, "Bearer ")

                // The rbpCookie is attached only when the user has no account and the config
                // actually holds a cookie.
                if (!sdkPreferencesManager.hasAccount()) {
                    RedboxSdk.config.rbpCookie?.let {
                        addHeader("Cookie", it)
                    }
                }

                if (FBConfig.values().isCanaryEnabled)
                    addHeader("x-redbox-version", "canary")
            }.build()

        // Any exception from proceed is caught here, including ones thrown by later interceptors;
        // the made-up response points at the original request, not the decorated one.
        return try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            // The report carries the joined stack trace rather than the exception message, which
            // goes into the response message instead.
            RedboxSdk.config.reportFetchingDataProblem(
                source = "RedboxInterceptor",
                error = e.stackTrace.joinToString()
            )

            // Answer with an empty 500 response instead of propagating the failure
            Response.Builder()
                .code(500)
                .message(e.message ?: "Redbox Interceptor Exception")
                .protocol(Protocol.HTTP_2)
                .body(object : ResponseBody() {
                    // Every read gets a fresh empty Buffer, so the body yields zero bytes,
                    // consistent with contentLength 0.
                    override fun source(): BufferedSource {
                        return Buffer()
                    }

                    override fun contentLength(): Long = 0
                    override fun contentType(): MediaType? = null
                })
                .request(request)
                .build()
        }
    }

}
