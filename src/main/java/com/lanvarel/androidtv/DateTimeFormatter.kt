/*
 * Formats dates and times as US-locale strings with SimpleDateFormat in the default time zone. A
 * new formatter is built on each call.
 */
package com.lanvarel.androidtv

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeFormatter{

    const val MM_dd_yyyy = "M/d/yyyy"
    const val LIBRARY_EXPIRED_DATE = "M/d h:mm a"

    fun formatDate(date: Date?, pattern: String): String{
        // A null date gives an empty string rather than throwing.
        return if( date != null ) SimpleDateFormat(pattern, Locale.US).format(date) else ""
    }

    fun formatSecondsTo12HourTime(time: Long): String {
        // Date takes milliseconds, so seconds are multiplied by 1000; for example, 90 becomes
        // 90000.
        return formatLongTo12HourTime(time * 1000)
    }

    private fun formatLongTo12HourTime(time: Long): String {
        return SimpleDateFormat("h:mm aa", Locale.US).format(Date(time))
    }
}
