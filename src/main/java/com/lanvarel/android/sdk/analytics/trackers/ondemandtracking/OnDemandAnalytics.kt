/*
 * Builds one JSON body per event from the event's Gson tree, adding eventName, sessionId and the
 * device type as app, then posts it asynchronously with OkHttp. The URL is read from remote config
 * on every call, so a config change takes effect on the next event.
 */
package com.lanvarel.android.sdk.analytics.trackers.ondemandtracking

import com.google.gson.Gson
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.model.OnDemandAnalyticsPayload
import com.lanvarel.android.sdk.extensions.setupRedboxOkHttpBuilder
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.logger.SdkLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Posts each event, as JSON with its name and the analytics session id, to the on-demand analytics
 * endpoint (remote config `live_tv_analytics_url`); nothing is sent while that is empty. A cast
 * session passes its own [sessionId] and token.
 */
class OnDemandAnalytics(private val sessionId: String? = null) {
    /**
     * Built on first use, that is the first event sent while a URL is configured, with the shared
     * builder setup and this session id.
     */
    private val client: OkHttpClient by lazy { OkHttpClient.Builder().setupRedboxOkHttpBuilder(sessionId).build() }
    private val gson = Gson()

    fun logEvent(event: AnalyticsEventsEnum) {
        val url = FBConfig.values().liveTv().liveTvAnalyticsUrl
        if (url.isNullOrEmpty()) return
        // asJsonObject requires the event to serialize to a JSON object; the added properties
        // replace any same-named members from the event.
        val json = gson.toJsonTree(event).asJsonObject.apply {
            addProperty("eventName", event.eventName)
            addProperty("sessionId", sessionId ?: OnDemandAnalyticsPayload.sessionId)
            addProperty("app", RedboxSdk.config.deviceType)
        }
        val request = Request.Builder().url(url)
            .post(json.toString().toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                SdkLog.e("OnDemandAnalytics", e.message ?: "")
            }

            // The body is not read but must be closed to release the connection. Failures are only
            // logged, never retried.
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}
