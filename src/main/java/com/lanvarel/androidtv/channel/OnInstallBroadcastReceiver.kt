/*
 * Runs a one-time step per install: the first broadcast that arrives with a non-null context
 * records the flag in TvPreferencesManager and enqueues RecommendationsService, and later
 * deliveries do nothing.
 */
package com.lanvarel.androidtv.channel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanvarel.androidtv.preferences.TvPreferencesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnInstallBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    private val tvPreferencesManager: TvPreferencesManager by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && !tvPreferencesManager.onInstallBroadcastExecuted) {
            // The flag is saved before enqueueing, so a repeated broadcast skips the work.
            tvPreferencesManager.saveOnInstallBroadcastExecuted()
            val serviceIntent = Intent(context, RecommendationsService::class.java)
            RecommendationsService.enqueueWork(context, serviceIntent)
        }
    }
}
