package com.lanvarel.androidtv

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object TvFont {

    // Cache for fonts not to reload fonts from files multiple times.
    private var montserratMedium: Typeface? = null
    private var montserratBold: Typeface? = null

    /**
     * A null context returns null without touching the cache.
     */
    fun getMediumFont(context: Context?): Typeface? {
        if (context == null)
            return null

        // Loaded once per process and reused, so later calls ignore which context they get.
        if (montserratMedium == null) {
            montserratMedium =
                Typeface.create(ResourcesCompat.getFont(context, R.font.montserrat_medium), Typeface.NORMAL)
        }

        return montserratMedium
    }

    fun getBoldFont(context: Context?): Typeface? {
        if (context == null)
            return null

        if (montserratBold == null) {
            montserratBold =
                Typeface.create(ResourcesCompat.getFont(context, R.font.montserrat_bold), Typeface.NORMAL)
        }

        return montserratBold
    }

    /**
     * There is no semi-bold font file, so the medium font is drawn in its bold style.
     */
    fun getSemiBoldFont(context: Context?): Typeface? = getMediumFont(context)?.let { Typeface.create(it, Typeface.BOLD) }
}
