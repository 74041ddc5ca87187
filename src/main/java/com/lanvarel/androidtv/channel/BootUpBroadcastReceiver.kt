/*
 * Reacts to the boot-completed broadcast by registering a repeating, inexact wake-up alarm that
 * starts RecommendationsService about every twelve hours.
 */
package com.lanvarel.androidtv.channel

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootUpBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val INITIAL_DELAY = 10000L
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action: String? = intent.action
        if (action != null) {
            // endsWith accepts any action whose text finishes with the boot-completed action
            // string; any other action, or a null one, schedules nothing.
            if (action.endsWith(Intent.ACTION_BOOT_COMPLETED)) {
                scheduleRecommendationsUpdate(context)
            }
        }
    }

    /*
    Set re-occurring recommendations update job on boot completion event.
     */
    private fun scheduleRecommendationsUpdate(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        val recommendationsIntent = Intent(context, RecommendationsService::class.java)
        val alarmIntent = PendingIntent.getService(
            context,
            0,
            recommendationsIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // With the ELAPSED_REALTIME base, 10000 means ten seconds after boot, so the first run
        // fires as soon as possible when that moment has already passed. If no AlarmManager is
        // returned, nothing is scheduled.
        alarmManager?.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            INITIAL_DELAY,
            AlarmManager.INTERVAL_HALF_DAY,
            alarmIntent
        )
    }
}
