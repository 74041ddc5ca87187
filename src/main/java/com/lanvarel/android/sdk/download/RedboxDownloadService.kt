/*
 * Runs ExoPlayer downloads as a foreground service. The DownloadManager comes from the
 * Koin-injected DownloadUtil, and a PlatformScheduler restarts the service when it is needed. One
 * shared DownloadNotificationHelper builds the live progress notification and a notification for
 * each completed or failed download, titled with the playback item name decoded from that
 * request's data.
 */
package com.lanvarel.android.sdk.download

import android.annotation.SuppressLint
import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.lanvarel.android.sdk.R
import com.lanvarel.android.sdk.download.model.NewOfflineContent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.text.toIntOrNull

/**
 * Foreground notification id 1 and the default update interval drive the progress notification;
 * the trailing 0 gives the channel no description resource.
 */
@SuppressLint("UnsafeOptInUsageError")
internal class RedboxDownloadService :
    DownloadService(
        FOREGROUND_NOTIFICATION_ID,
        DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
        CHANNEL_ID,
        R.string.download_notification_channel_name,
        0
    ), KoinComponent {

    private val downloadUtil: DownloadUtil by inject()
    /**
     * Built lazily because it needs this service as a Context, which only becomes usable after the
     * service is created.
     */
    private val downloadNotificationHelper: DownloadNotificationHelper by lazy {
        DownloadNotificationHelper(this, CHANNEL_ID)
    }

    override fun getDownloadManager(): DownloadManager {
        return downloadUtil.downloadManager
    }

    override fun getScheduler(): Scheduler? {
        return PlatformScheduler(this, JOB_ID)
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
    ): Notification = downloadNotificationHelper.buildProgressNotification(
        applicationContext,
        R.drawable.download_icon,
        null,
        null,
        downloads
    )

    override fun onDownloadChanged(download: Download) {
        // Only completed and failed states get a notification. Any other state yields null, which
        // clears an earlier notification under the same id. The title is null if the request data
        // can't be decoded.
        val notification = if (download.state == Download.STATE_COMPLETED) {
            downloadNotificationHelper.buildDownloadCompletedNotification(
                applicationContext,
                R.drawable.download_icon,
                null,
                NewOfflineContent.fromDataArray(download.request.data)?.playbackItem?.name
            )
        } else if (download.state == Download.STATE_FAILED) {
            downloadNotificationHelper.buildDownloadFailedNotification(
                applicationContext,
                R.drawable.download_icon,
                null,
                NewOfflineContent.fromDataArray(download.request.data)?.playbackItem?.name
            )
        } else {
            null
        }
        // The request id "15" gives id 17, and a non-numeric id falls back to 0 and gives 2, so
        // numeric ids of 0 and up avoid foreground id 1.
        NotificationUtil.setNotification(
            this,
            (download.request.id.toIntOrNull() ?: 0) + 2,
            notification
        )
    }

    companion object {
        private const val JOB_ID = 1
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "download_channel"
    }
}
