/*
 * Turns a DownloadHelper into a DownloadRequest by suspending until the helper's asynchronous
 * prepare callback fires. On success the request id is the content's product id as text, and the
 * request data is the content serialized by NewOfflineContent.toDataArray; a preparation
 * IOException is logged and rethrown from build.
 */
package com.lanvarel.android.sdk.download

import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.lanvarel.android.sdk.download.model.NewOfflineContent
import com.lanvarel.android.sdk.logger.SdkLog
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Build a [DownloadRequest] from a [DownloadHelper].
 */
internal class DownloadRequestBuilder(
    private val downloadHelper: DownloadHelper,
    private val content: NewOfflineContent
) {
    companion object {
        val TAG: String = DownloadRequestBuilder::class.java.simpleName
    }

    /**
     * Times out after waiting 30s for the helper to be prepared.
     */
    suspend fun build(): DownloadRequest = withTimeout(30000L) {
        // The enclosing withTimeout of 30000 ms cancels this suspension if neither callback fires
        // in time, so build throws a timeout cancellation instead of waiting forever.
        suspendCancellableCoroutine { continuation ->
            downloadHelper.prepare(object : DownloadHelper.Callback {
                override fun onPrepared(helper: DownloadHelper) {
                    // The id and data set here are read back later: offlineContentToDownloadedInfo
                    // parses the id with toIntOrNull and the data with
                    // NewOfflineContent.fromDataArray.
                    val downloadRequest = downloadHelper.getDownloadRequest(
                        content.playbackItem.productId.toString(),
                        NewOfflineContent.toDataArray(content)
                    )
                    continuation.resume(downloadRequest)
                }

                override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                    SdkLog.e(TAG, "Failed to start download", e)
                    continuation.resumeWithException(e)
                }
            })
        }
    }
}
