/*
 * OkHttp interceptor that sends each request and decides whether it failed for authentication
 * reasons, either through an HTTP 401 or through error markers inside a 200 JSON body. When that
 * happens, it retries the request once with a newer access token. The tokens live in
 * SdkPreferencesManager. A refresh runs synchronously through RedboxApi.refreshLogin while holding
 * a lock on this interceptor, so requests sharing the instance wait for one another instead of
 * each refreshing. If sending or parsing throws, the problem is reported and a synthetic 500
 * response is returned.
 */
package com.lanvarel.android.sdk.networking.authenticator

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.api.RedboxApi
import com.lanvarel.android.sdk.extensions.addNotEmptyHeader
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.model.RefreshToken
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RedboxApiAuthenticatorInterceptor : Interceptor, KoinComponent {
    private val sdkPreferencesManager: SdkPreferencesManager by inject()
    private val redboxApi: RedboxApi by inject()
    /**
     * Lenient mode lets Gson accept bodies that are not strictly valid JSON.
     */
    private val gson: Gson = GsonBuilder().setLenient().create()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalAccessToken = sdkPreferencesManager.token
        val request = chain.request()
        val response: Response

        var reTryWithNewToke = false
        var contentType: MediaType? = null
        var errorBodyJson: JsonObject? = null

        try {
            response = chain.proceed(request)

            if (response.code == 401) {
                reTryWithNewToke = true
            } else if (response.code == 200) {
                val responseBody = response.body
                responseBody?.let {
                    contentType = responseBody.contentType()
                    // Only bodies whose media subtype contains "json" in any case are parsed, such
                    // as application/json or vnd.api+json; any other body is returned unread.
                    if (contentType?.subtype?.contains("json", true) == true) {
                        responseBody.byteStream()?.let { inputStream ->
                            errorBodyJson = gson.fromJson(
                                inputStream.bufferedReader(contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8),
                                JsonObject::class.java
                            )
                            // Reads errors[0].extensions.code. If any step is absent, errorCode is
                            // null, and the null-safe equals below returns false for it.
                            val errorCode = errorBodyJson?.getAsJsonArray("errors")
                                ?.get(0)?.asJsonObject?.getAsJsonObject("extensions")?.get("code")?.asString
                            if (errorCode.equals("AUTH_NOT_AUTHENTICATED", true) ||
                                errorCode.equals("AUTH_NOT_AUTHORIZED", true)
                            ) {
                                reTryWithNewToke = true
                            } else if (errorBodyJson?.getAsJsonObject("Fault")?.get("Code")?.asInt ==
                                Fault.ErrorType.SessionExpired.value
                            ) {
                                reTryWithNewToke = true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            RedboxSdk.config.reportFetchingDataProblem(
                "RedboxApiAuthenticatorInterceptor",
                e.stackTrace.joinToString()
            )

            // Any exception from proceed or from JSON parsing becomes a 500 response carrying the
            // exception message and an empty body, so the caller receives a Response instead of
            // the exception.
            return Response.Builder().code(500)
                .message(e.message ?: "Redbox Api Authenticator Interceptor Exception")
                .protocol(Protocol.HTTP_2)
                .body(object : ResponseBody() {

                    override fun contentLength(): Long = 0

                    override fun contentType(): MediaType? = null

                    override fun source(): BufferedSource = Buffer()

                }).request(request)
                .build()
        }

        if (reTryWithNewToke) {
            // The lock is this interceptor instance, so only requests going through the same
            // instance are serialized.
            synchronized(this) {
                // Another request may already have refreshed the token while this one was waiting
                val newAccessToken = sdkPreferencesManager.token

                // The stored token differs from the one this request used, so another thread has
                // already refreshed it. That token is reused without another refresh call, and the
                // failed response is closed before sending again.
                if (newAccessToken != null && newAccessToken != originalAccessToken) {
                    response.close()
                    return chain.proceed(request.newRequestWithAccessToken(newAccessToken))
                } else {
                    val refreshToken = sdkPreferencesManager.refreshToken

                    // With a null or empty refresh token no refresh happens, and execution falls
                    // through to return the original response.
                    refreshToken?.let {
                        if (it.isNotEmpty()) {
                            val tokenRefreshResponse =
                                redboxApi.refreshLogin(RefreshToken(refreshToken)).execute()

                            if (tokenRefreshResponse.code() == 200) {
                                tokenRefreshResponse.body()?.let {
                                    if (!it.token.isNullOrEmpty() && it.refreshToken.isNotEmpty()) {
                                        sdkPreferencesManager.saveToken(it.token)
                                        sdkPreferencesManager.saveRefreshToken(it.refreshToken)
                                        response.close()
                                        return chain.proceed(request.newRequestWithAccessToken(it.token))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The body was consumed while parsing, so it is rebuilt from the parsed JSON
        return if (errorBodyJson != null) {
            // Passing the original contentType keeps its charset for encoding; the bytes are
            // Gson's re-serialization, so their formatting can differ from the server's.
            val newBody = response.newBuilder().body(
                gson.toJson(errorBodyJson)
                    .toResponseBody(contentType)
            )
            newBody.build()
        } else {
            response
        }
    }

    private fun Request.newRequestWithAccessToken(accessToken: String): Request {
        // newBuilder copies the method, URL, body and other headers, so only the Authorization
        // header is changed for the retry.
        return this.newBuilder().apply {
            addNotEmptyHeader("Authorization", accessToken, "Bearer ")
        }.build()
    }
}
