package com.lanvarel.androidtv

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Forces given font to be used in case it is changed in MetricAffectingSpan class.
 */
class TvFontSpan(
    private val typeface: Typeface?,
    private val color: Int? = null
) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        updateTypeface(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        updateTypeface(textPaint)
    }

    /**
     * Used for both measuring and drawing so text width matches what is drawn; a null color keeps
     * the paint's current color.
     */
    private fun updateTypeface(textPaint: TextPaint) {
        textPaint.typeface = typeface
        if (color != null)
            textPaint.color = color
    }
}
