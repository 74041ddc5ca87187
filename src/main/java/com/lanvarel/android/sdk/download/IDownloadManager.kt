package com.lanvarel.android.sdk.download

import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.offline.Download
import com.lanvarel.android.sdk.download.model.DownloadedInfo

/**
 * Redbox download manager interface for the SDK
 */
interface IDownloadManager {

    /**
     * Interface to monitor download state changes. This allows the caller to update UI when a download starts/pauses/fails/etc.
     */
    interface DownloadStatusListener {
        /**
         * Each state change delivers the updated DownloadedInfo for the affected download.
         */
        fun onDownloadUpdate(downloadedInfo: DownloadedInfo)
    }

    /**
     * Possible callback when returning cache state queries.
     */
    fun interface QueryResultCallback<T> {
        /**
         * T is a single DownloadedInfo for getDownloadByProductId and a List for the list queries.
         * The parameter is named for the list case in both.
         */
        fun onResult(downloadedInfoList: T)
    }

    /**
     * Add listener for download/video state changes
     *
     * @param listener Download/video state change listener
     */
    fun addDownloadStatusListener(listener: DownloadStatusListener)

    /**
     * Add listener for registered product download/video state changes
     *
     * @param listener Download/video state change listener
     */
    fun addDownloadStatusListener(listener: DownloadStatusListener, productId: Int)

    /**
     * Remove listener for download/video state changes
     *
     * @param listener Download/video state change listener
     */
    fun removeDownloadStatusListener(listener: DownloadStatusListener)

    /**
     * Get [LiveData] with collected [Download] list, useful for observing the offline contents state.
     *
     * @return [List]<[Download]>
     */
    fun getObservableOfflineContent(): LiveData<List<Download>>

    /**
     * Start a new download for the media.
     *
     * That will include getting a new license offline due to the following cases.
     *  1. Download fails due to network error
     *  2. Offline license expired
     *  3. Offline license not found
     *
     * This method checks if there is a request in flight for the same product ID. If so it continues otherwise it creates a new
     * request for it.
     *
     * [DownloadedInfo.metadata] is a custom repository for storing user specific UI data to be used within your application. Use
     * for any persisted content related to media content and playback.
     *
     * @param downloadedInfo [DownloadedInfo] info with minimum details including [PlaybackModel] for
     * getting the intended offline content.
     */
    fun startDownload(downloadedInfo: DownloadedInfo)

    /**
     * Add a new download for the media with additional download parameters.
     *
     * @param maxVideoHeight The maximum height in pixels for the downloaded video. This is a
     *  convenient way to constrain the size of downloaded videos. `downloadedInfo` may contain
     *  overrides for other [DRMParams], this parameter overrides `downloadedInfo.drmParams.maxVideoHeight`
     *
     * @param downloadedInfo [DownloadedInfo] info with minimum details including [PlaybackModel] for
     *  getting the intended offline content.
     */
    fun startDownload(downloadedInfo: DownloadedInfo, maxVideoHeight: Int)

    /**
     * Pause an existing download
     *
     * @param downloadedInfo [DownloadedInfo] info with minimum details including [PlaybackModel] for
     * getting the intended offline content.  If not passed in, it will pause all downloads
     */
    fun pauseDownload(downloadedInfo: DownloadedInfo? = null)

    /**
     * Resume an existing download. This will specifically attempt to resume the matching
     * download as indicated by the passed in parameter.
     *
     * @param downloadedInfo [DownloadedInfo] info with minimum details including [PlaybackModel] for
     * getting the intended offline content.  If not passed in, it will resume all downloads
     */
    fun resumeDownload(downloadedInfo: DownloadedInfo? = null)

    /**
     * Continue all paused downloads that can be resumed (eg, the download is not currently in a failed
     * state)
     */
    fun resumeDownloads()

    /**
     * Retrieves offline downloaded/partial info for the given product id regardless of its status.
     *
     * @param productId [Int]
     *
     * @param callback [QueryResultCallback<DownloadedInfo>] callback to receive offline contents.
     */
    fun getDownloadByProductId(productId: Int, callback: QueryResultCallback<DownloadedInfo?>)

    /**
     * Delete offline contents.
     *
     * @param downloadedInfo [DownloadedInfo] info of content to delete that includes the [DownloadedInfo.productId]
     */
    fun deleteDownload(downloadedInfo: DownloadedInfo)

    /**
     * Asynchronously get a list of all downloaded content.
     *
     * @param callback [QueryResultCallback<List<DownloadedInfo>>] callback to passed through second argument.
     */
    fun getAllDownloads(callback: QueryResultCallback<List<DownloadedInfo>>)

    /**
     * Asynchronously get a list of completed downloads.
     *
     * @param callback [QueryResultCallback<List<DownloadedInfo>>] callback to passed through second argument.
     */
    fun getCompletedDownloads(callback: QueryResultCallback<List<DownloadedInfo>>)

    /**
     * Set flag to ignore network type when downloading media. This can be helpful to get around OEM devices
     * that do not support mobile download when metered data network type is enforced.
     *
     * @param downloadable [Boolean] represents downloading condition to be set for [DownloadManager].
     */
    fun setDownloadableUsingMobile(downloadable: Boolean)
}
