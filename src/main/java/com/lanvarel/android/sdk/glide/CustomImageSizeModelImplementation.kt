package com.lanvarel.android.sdk.glide

import android.net.Uri
import kotlin.text.Regex

class CustomImageSizeModelImplementation(
    private val baseImageUrl: String,
) : CustomImageSizeModel {

    /**
     * Worked out once at construction because baseImageUrl never changes.
     */
    private val isRedboxImagesUrl = Regex("images\\.(stage\\.)?redbox\\.com").containsMatchIn(baseImageUrl)

    /**
     * Requests the smallest supported width that fits the target size, never larger than a width already in the url.
     */
    override fun requestCustomSizeUrl(width: Int, height: Int): String {
        // Only Redbox image hosts get the 'imwidth' query parameter, other urls are returned as is
        return if (!isRedboxImagesUrl) {
            // Non-matching hosts ignore the requested size entirely.
            baseImageUrl
        } else {
            // A width already present in the url caps the new one
            val previousWidth: Int? = Uri.parse(baseImageUrl).getQueryParameter(ThumborWidths.WIDTH_PARAM)?.toIntOrNull()
            // Note the order: height comes first here, then width.
            val newWidth: Int = ThumborWidths.findMatchingWidth(height, width, previousWidth)
            // Existing query parameters are dropped and replaced by the width parameter
            baseImageUrl.substringBefore("?") + "?${ThumborWidths.WIDTH_PARAM}=$newWidth"
        }
    }
}
