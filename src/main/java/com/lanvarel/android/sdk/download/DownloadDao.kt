/*
 * Reads finished or pending downloads from the download index of the ExoPlayer DownloadManager
 * that DownloadUtil exposes. It also keeps a per-id playback position in seconds in a private
 * SharedPreferences file. The util and analytics dependencies are injected lazily through Koin on
 * first use.
 */
package com.lanvarel.android.sdk.download

import android.content.Context
import android.content.SharedPreferences
import com.google.android.exoplayer2.database.DatabaseIOException
import com.google.android.exoplayer2.offline.Download
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val PREF_NAME = "progressSeconds"

class DownloadDao(val context: Context) : KoinComponent {

    private val util: DownloadUtil by inject()

    private val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    private val preferences: SharedPreferences = context
        .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Returns null when the index has no download with this id.
     */
    internal fun getOfflineContentById(id: String): Download? {
        val downloadIndex = util.downloadManager.downloadIndex
        return downloadIndex.getDownload(id)
    }

    internal fun getAllOfflineContent(): List<Download> {
        val downloadIndex = util.downloadManager.downloadIndex
        // A database failure is reported as an analytics event and becomes an empty list, so
        // callers cannot tell it apart from having no downloads.
        val cursor = try {
            downloadIndex.getDownloads()
        } catch (exception: DatabaseIOException) {
            sdkAnalyticsManager.track(
                AnalyticsEventsEnum.GenericEvent(
                    "Exoplayer DatabaseIOException"
                ),
                1
            )
            return emptyList()
        }
        // use closes the cursor even if reading a row throws.
        return cursor.use {
            val downloads = ArrayList<Download>(cursor.count)
            while (cursor.moveToNext()) {
                downloads.add(cursor.download)
            }
            downloads
        }
    }

    internal fun saveProgress(id: String, progressSeconds: Long) {
        // apply writes to disk asynchronously, but getProgress sees the new value at once.
        preferences.edit().putLong(id, progressSeconds).apply()
    }

    /**
     * Returns -1 when nothing is stored for the id, so 0 remains a real position at the start.
     */
    fun getProgress(id: String) = preferences.getLong(id, -1)

    internal fun deleteProgress(id: String) {
        preferences.edit().remove(id).apply()
    }
}
