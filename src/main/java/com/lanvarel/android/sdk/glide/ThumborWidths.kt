package com.lanvarel.android.sdk.glide

import kotlin.math.min
import kotlin.math.roundToInt

object ThumborWidths {
    const val WIDTH_PARAM = "imwidth"

    // TreeSet to help find the best match
    private val SUPPORTED_WIDTHS = sortedSetOf(
        138,
        158,
        186,
        210,
        280,
        320,
        420,
        544,
        630,
        750,
        816,
        1125,
        1280,
    )

    // Share of the target width that is requested
    private const val QUALITY_COEFFICIENT: Float = 0.66f

    /**
     * Upper bound of the width to height ratio used when computing the ideal width.
     */
    private const val MAX_LANDSCAPE_ASPECT_RATIO = 2.5f

    /**
     * Worked example: height 300, width 1000 and no previous width give min(750, 1000) × 0.66 =
     * 495, which rounds up to the supported width 544.
     */
    fun findMatchingWidth(
        height: Int,
        width: Int,
        previousWidth: Int?,
    ): Int {
        val idealWidth = (min(height * MAX_LANDSCAPE_ASPECT_RATIO, width.toFloat()) * QUALITY_COEFFICIENT).roundToInt()
        // With no width in the url, the cap is the largest supported width.
        val referenceWidth = previousWidth ?: SUPPORTED_WIDTHS.last()

        val currentIdealWidth = min(idealWidth, referenceWidth)

        // Targets above 1280 fall back to 1280, so the result is always a supported width.
        return SUPPORTED_WIDTHS.ceiling(currentIdealWidth) ?: SUPPORTED_WIDTHS.last()
    }
}
