/*
 * Registers with Glide a loader that turns CustomImageSizeModel objects into sized image URLs, and
 * swaps the default URL fetcher for an OkHttp client carrying WebpHeaderInterceptor.
 */
package com.lanvarel.android.sdk.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import com.lanvarel.android.sdk.extensions.setupDefaults
import java.io.InputStream
import okhttp3.OkHttpClient

class CustomImageSizeGlideModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(CustomImageSizeModel::class.java, InputStream::class.java, CustomImageSizeUrlLoaderFactory())

        // replace the previous OkHttp3UrlLoader.Factory()
        val okHttpClient = OkHttpClient.Builder()
            .setupDefaults()
            .addInterceptor(WebpHeaderInterceptor())
            .build()

        // Unlike append, replace drops every earlier GlideUrl-to-InputStream loader, so all URL
        // fetches, including those issued by CustomImageSizeUrlLoader, go through this client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient),
        )
    }
}
