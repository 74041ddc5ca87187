/*
 * header() replaces any Accept value already on the request, so every request through this
 * interceptor asks for WebP first.
 */
package com.lanvarel.android.sdk.glide

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks image servers for WebP, so Glide image loads get the smaller format where offered.
 */
class WebpHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "image/webp,image/*").build())
}
