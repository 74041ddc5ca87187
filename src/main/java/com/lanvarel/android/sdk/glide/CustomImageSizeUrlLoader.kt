/*
 * Adapts CustomImageSizeModel to Glide, because BaseGlideUrlLoader asks getUrl for a string per
 * target size, wraps it in a GlideUrl and passes it to the concrete loader.
 */
package com.lanvarel.android.sdk.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class CustomImageSizeUrlLoader(
    concreteLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<CustomImageSizeModel, GlideUrl>?,
) : BaseGlideUrlLoader<CustomImageSizeModel>(concreteLoader, modelCache) {

    override fun getUrl(
        model: CustomImageSizeModel,
        width: Int,
        height: Int,
        options: Options?,
    ): String = model.requestCustomSizeUrl(width, height)

    /**
     * Claims every model of its type, so no CustomImageSizeModel falls through to another loader.
     */
    override fun handles(customImageSizeModel: CustomImageSizeModel): Boolean = true
}
