package com.lanvarel.androidtv.channel

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

/**
 * Asynchronous Worker (uses WorkManager) to periodically refresh the
 * Watch Next row "channel" data for API 26+ supporting devices
 *
 * @property context - the Android application context to use
 * @param parameters - the WorkerParameters for the WorkManager Worker to use
 */
class WatchNextRefreshWorker(
    val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    companion object {
        private val TAG = WatchNextRefreshWorker::class.java.simpleName
        /**
         * KEEP with a unique name keeps an existing 12-hour schedule, so repeated calls do not
         * reset it.
         */
        fun enqueueWork(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .build()
            val work = PeriodicWorkRequest
                .Builder(WatchNextRefreshWorker::class.java, 12, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, work)
        }
    }

    /**
     * Always reports success, so a failed refresh waits for the next period instead of being
     * retried.
     */
    override suspend fun doWork(): Result {
        ChannelManager.refreshWatchNextItems(context)
        return Result.success()
    }
}
