package com.lanvarel.androidtv.page.livetv

import android.content.Context
import android.text.TextUtils
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvEpgItem
import com.lanvarel.androidtv.DateTimeFormatter
import com.lanvarel.androidtv.R

object LiveTvUtil {

    /**
     * Create the 12 Hour start - end time with the rating as a String
     *
     * @param context - used to resolve the separator before the rating
     * @param liveTvEpgItem - the model that the information will be derived from
     * @return String representation of 12 Hour start - end time followed by the rating, if any
     */
    fun formatRatingAndTimeString(context: Context?, liveTvEpgItem: LiveTvEpgItem?): String {
        if (liveTvEpgItem == null) return ""
        var ratingAndTime = DateTimeFormatter.formatSecondsTo12HourTime(liveTvEpgItem.startTime) +
                " - " + DateTimeFormatter.formatSecondsTo12HourTime(liveTvEpgItem.endTime)
        if (!TextUtils.isEmpty(liveTvEpgItem.rating)) {
            // With a null context the separator is added as the text "null".
            ratingAndTime += context?.getString(R.string.dot) + liveTvEpgItem.rating
        }
        return ratingAndTime
    }

}
