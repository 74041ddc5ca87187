package com.lanvarel.android.sdk.download

import com.google.android.exoplayer2.offline.Download
import com.lanvarel.android.sdk.download.model.DownloadedInfo
import com.lanvarel.android.sdk.download.model.NewOfflineContent
import com.lanvarel.android.sdk.graphql.type.LicenceType
import com.lanvarel.android.sdk.model.PlaybackRequestData

private const val TAG = "RedboxDownloadManager"

/**
 * Convert DownloadedInfo into a PlaybackRequestData object
 *
 * @param [DownloadedInfo] Download info as returned from the SDK download manager
 * @return A PlaybackRequestData object
 */
internal fun downloadedInfoToPlaybackRequest(downloadedInfo: DownloadedInfo) = PlaybackRequestData(
    productId = downloadedInfo.productId,
    name = downloadedInfo.productName,
    lockDuration = downloadedInfo.playbackDuration,
    guidanceRatingFormatted = downloadedInfo.productGuidanceRatingFormatted,
    licenceType = LicenceType.DOWNLOAD,
    productGroupId = downloadedInfo.productGroupId
)

/**
 * Convert a DownloadManager Download to a DownloadedInfo object
 *
 * @param download [Download] A download as returned by ExoPlayer's DownloadManager
 * @return DownloadedInfo info from the production download
 */

fun offlineContentToDownloadedInfo(download: Download) =
    download.request.data.let { mediaData ->
        NewOfflineContent.fromDataArray(mediaData).let { offlineContent ->
            DownloadedInfo().apply {
                // When fromDataArray gives null, only downloadPercentage is filled in. Every other
                // field keeps its DownloadedInfo default.
                if (offlineContent != null) {
                    // The id is the product id string written when the request was built. An id
                    // that is not numeric maps to -1.
                    productId = download.request.id.toIntOrNull() ?: -1
                    productName = offlineContent.getPlaybackItem().productName
                    productGuidanceRatingFormatted = offlineContent.productGuidanceRatingFormatted
                    playbackDuration = offlineContent.playbackDuration
                    // The progress is narrowed to Int seconds.
                    playbackProgress = offlineContent.getPlaybackItem().progressSeconds.toInt()
                    productThumbnailUrl = offlineContent.productThumbnailUrl
                    downloadStatus = download.state
                    productGroupId = offlineContent.productGroupId
                }
                // This is copied from ExoPlayer even when the content could not be read. It may be
                // C.PERCENTAGE_UNSET when the total size is not yet known.
                downloadPercentage = download.percentDownloaded
            }
        }
    }
