/*
 * Works out where SDK downloads live: a base folder on external storage or in app-private storage,
 * an SDK folder under it, and below that a closed-caption folder per product and the ExoPlayer
 * download cache. Every path is rebuilt from RedboxSdk.config on each call, so a config change
 * moves later results.
 */
package com.lanvarel.android.sdk.util

import android.content.Context
import android.os.Environment
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.logger.SdkLog
import java.io.File

class FileStorageProvider {

    companion object {

        private val TAG = FileStorageProvider::class.java.simpleName

        fun getClosedCaptionFolderPath(context: Context, productId: Int): String =
            "${getSdkDownloadFolderPath(context)}${File.separator}${RedboxSdk.config.closedCaptionsSubfolder}${File.separator}$productId".also {
                SdkLog.d(TAG, "Calculated closed caption folder: $it for id $productId")
            }

        internal fun getExoplayerDownloadCacheDir(context: Context): File =
            File(getSdkDownloadFolderPath(context), RedboxSdk.config.exoplayerDownloadSubfolder)

        private fun getSdkDownloadFolderPath(context: Context) =
            "${getBaseDownloadFolderPath(context)}${File.separator}${RedboxSdk.config.sdkDownloadFolder}"


        private fun getBaseDownloadFolderPath(context: Context): String =
            if (!RedboxSdk.config.canDownloadToExternalStorage) {
                getLocalDownloadFolderPath(context)
            } else {
                val state = Environment.getExternalStorageState()
                SdkLog.d(TAG, "External Storage state is: ${Environment.getExternalStorageState()}")
                if (Environment.MEDIA_MOUNTED == state) {
                    context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path ?: getLocalDownloadFolderPath(context)
                } else {
                    getLocalDownloadFolderPath(context)
                }
            }.also {
                SdkLog.d(TAG, "Storing file at: $it")
            }

        private fun getLocalDownloadFolderPath(context: Context): String =
            context.getDir("Downloaded", Context.MODE_PRIVATE).path
    }
}
