/*
 * Each public loader turns an image name into a URL and hands it to loadImage. loadImage attaches
 * a listener that reports success or failure, then starts the Glide request into a custom target
 * or an ImageView. The Context overloads first get a RequestManager from Glide and do nothing when
 * the context is null. URL bases are read from FBConfig.values() on every call, so config changes
 * apply to the next load.
 */
package com.lanvarel.androidtv

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.lanvarel.android.sdk.firebase.FBConfig

/**
 * Loads product, widget and channel art with Glide. Image names that are not full URLs are put
 * under the remote-config image paths.
 */
object ImageManager {

    /**
     * Receives true when Glide delivers the drawable and false when the load fails. It is never
     * called if no request is started.
     */
    interface ImageLoadedListener {
        fun onImageLoadingFinished(isLoaded: Boolean)
    }

    fun loadImage(
        requestManager: RequestManager,
        view: ImageView?,
        imageUrl: String?,
        imageLoadedListener: ImageLoadedListener? = null,
        target: CustomTarget<Drawable>? = null,
        placeholder: Boolean = false
    ) {
        var request = requestManager.load(imageUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                imageLoadedListener?.onImageLoadingFinished(false)
                // Returning false lets Glide go on to pass the failure to the target as usual, and
                // onResourceReady does the same for success.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                imageLoadedListener?.onImageLoadingFinished(true)
                return false
            }
        })
        // The color resource is shown only while loading, and only when the caller asks for it.
        if (placeholder) request = request.placeholder(R.color.image_card_background)
        // A target takes precedence over a view. With neither, the request is built but never
        // started.
        when {
            target != null -> request.into(target)
            view != null -> request.into(view)
        }
    }

    /**
     * A null context yields null, so the callers skip loading and the listener is not invoked.
     */
    private fun with(context: Context?): RequestManager? = context?.let { Glide.with(it) }

    private fun path(base: String?, name: String?): String? = when {
        name == null -> null
        // Names starting with "http", which includes "https", are treated as full URLs and used
        // unchanged. A null name gives a null URL.
        name.startsWith("http") -> name
        else -> base + name
    }

    /**
     * For example, the name "a.jpg" becomes baseImagesUrl() followed by
     * "Images/EPC/boxArtLarge/a.jpg".
     */
    private fun boxArtLargeUrl(name: String?) = path(FBConfig.values().baseImagesUrl() + "Images/EPC/boxArtLarge/", name)

    fun loadBoxArtLargeImage(context: Context?, view: ImageView?, imageUrl: String?, placeholder: Boolean, listener: ImageLoadedListener?) {
        with(context)?.let { loadBoxArtLargeImage(it, view, imageUrl, placeholder, listener) }
    }

    fun loadBoxArtLargeImage(requestManager: RequestManager, view: ImageView?, imageUrl: String?, placeholder: Boolean, listener: ImageLoadedListener?) {
        loadImage(requestManager, view, boxArtLargeUrl(imageUrl), listener, placeholder = placeholder)
    }

    fun loadBoxArtVerticalImage(requestManager: RequestManager, view: ImageView, imageUrl: String?) {
        loadImage(requestManager, view, path(FBConfig.values().boxArtVerticalPath(), imageUrl))
    }

    fun loadStillFrameHomeImage(context: Context?, view: ImageView?, imageUrl: String?, lowRes: Boolean? = true, listener: ImageLoadedListener? = null) {
        with(context)?.let { loadStillFrameHomeImage(it, view, imageUrl, lowRes, listener) }
    }

    fun loadStillFrameHomeImage(requestManager: RequestManager, view: ImageView?, imageUrl: String?, lowRes: Boolean? = true, listener: ImageLoadedListener? = null) {
        // A null lowRes counts as true, so only an explicit false selects the other still-frame
        // path.
        loadImage(requestManager, view, path(FBConfig.values().boxArtStillHomePath(lowRes != false), imageUrl), listener)
    }

    fun loadStillFrameHomeBackgroundImage(context: Context?, view: ImageView?, imageUrl: String?, listener: ImageLoadedListener? = null) {
        // This always passes false for the path and sets no placeholder, unlike
        // loadStillFrameHomeImage.
        with(context)?.let { loadImage(it, view, path(FBConfig.values().boxArtStillHomePath(false), imageUrl), listener) }
    }

    fun loadBoxArtLargeBackgroundImage(context: Context?, view: ImageView?, imageUrl: String?, listener: ImageLoadedListener?) {
        with(context)?.let { loadImage(it, view, boxArtLargeUrl(imageUrl), listener) }
    }

    fun loadLiveTvImage(context: Context?, view: ImageView?, imageUrl: String?) {
        // The base image URL is used directly, with no sub-path, listener or placeholder.
        with(context)?.let { loadImage(it, view, path(FBConfig.values().baseImagesUrl(), imageUrl)) }
    }
}
