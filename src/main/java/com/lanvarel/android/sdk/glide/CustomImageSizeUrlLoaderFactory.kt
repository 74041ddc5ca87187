/*
 * Builds CustomImageSizeUrlLoader instances for Glide's registry, wiring each one to the
 * GlideUrl-to-InputStream loader currently registered and to one cache the factory owns.
 */
package com.lanvarel.android.sdk.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class CustomImageSizeUrlLoaderFactory : ModelLoaderFactory<CustomImageSizeModel, InputStream> {

    /**
     * Shared by every loader this factory builds, so a model already resolved at a given size
     * reuses its GlideUrl instead of calling requestCustomSizeUrl again.
     */
    private val modelCache = ModelCache<CustomImageSizeModel, GlideUrl>()

    override fun build(
        multiFactory: MultiModelLoaderFactory,
    ): ModelLoader<CustomImageSizeModel, InputStream> {
        val concreteLoader: ModelLoader<GlideUrl, InputStream> =
            multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return CustomImageSizeUrlLoader(concreteLoader, modelCache)
    }

    override fun teardown() {}
}
