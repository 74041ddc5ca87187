/*
 * Turns a duration string into a short label such as "2h 15m"; null gives an empty string.
 */
package com.lanvarel.androidtv

object DurationFormatter {
    fun formatDuration(duration : String?): String
    {
        val finalDuration = StringBuilder()
        if (duration != null) {
            val parsedDuration = duration.split(":".toRegex()).toTypedArray()
            // A single field is read as total minutes: "135" gives "2h 15m", "120" gives "2h "
            // with a trailing space, and "60" is not over 60, so it gives "60m".
            if(parsedDuration.size < 2){
                if(parsedDuration[0].toInt() > 60){
                    val hours = parsedDuration[0].toInt() / 60
                    val minutes = parsedDuration[0].toInt() % 60
                    finalDuration.append(hours.toString() + "h ")
                    if(minutes != 0){
                        finalDuration.append(minutes.toString() + "m")
                    }
                }
                else {
                    finalDuration.append(parsedDuration[0] + "m")
                }
            }
            else {

                // Otherwise fields are hours and minutes, kept as written: "1:05" gives "1h 05m",
                // "0:45" gives "45m", and "2:00" gives "2h ".
                if (parsedDuration[0].toInt() > 0) {
                    finalDuration.append(parsedDuration[0] + "h ")
                }
                if (parsedDuration[1] != "00" && parsedDuration[1] != "0") {
                    finalDuration.append(parsedDuration[1] + "m")
                }
            }
        }

        return finalDuration.toString()
    }
}
