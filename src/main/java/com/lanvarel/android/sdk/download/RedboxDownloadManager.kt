/*
 * Implements the SDK download API on top of ExoPlayer's download service and the shared
 * DownloadUtil components. A start launches a main-thread coroutine that reports status 0 to
 * listeners, asks DownloadInitializationFlow to prepare a request using getDownloadHelper as the
 * helper factory, then sends the request to RedboxDownloadService; any failure is reported with
 * status 4. Pending start jobs are kept per product id so that a delete waits for them. Queries
 * read downloads through DownloadDao on the IO dispatcher and convert each one with
 * offlineContentToDownloadedInfo; pause, resume and network-requirement changes are sent to the
 * service as commands.
 */
package com.lanvarel.android.sdk.download

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.download.model.DownloadedInfo
import com.lanvarel.android.sdk.download.model.NewOfflineContent
import com.lanvarel.android.sdk.graphql.type.LicenceType
import com.lanvarel.android.sdk.logger.SdkLog
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.Fault.ErrorType
import com.lanvarel.android.sdk.model.PlaybackRequestData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class RedboxDownloadManager(
    private val appContext: Context,

    ) : IDownloadManager, KoinComponent, CoroutineScope {
    /**
     * Main plus SupervisorJob: a failing child coroutine does not cancel the scope or the other
     * jobs. Because of the Main dispatcher, jobStartDownloadMap is also changed from the main
     * thread, including the remove in deleteDownload.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()
    /**
     * These dependencies are resolved by Koin on first use, not at construction.
     */
    private val downloadInitializationFlow: DownloadInitializationFlow by inject()
    private val downloadUtil :DownloadUtil by inject()
    private val downloadDao:DownloadDao by inject()
    private val downloadListenerManager: DownloadListenerManager by inject()
    private val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    /**
     * this map is used to keep track of downloads that might not have started yet, to ensure you
     * wont delete downloads that might start before the delete has been issued.
     * the map is used to get pending downloads and wait for them to be added.
     * its removed once they are added or downloading on error.
     */
    private val jobStartDownloadMap = mutableMapOf<Int, Job>()

    override fun startDownload(downloadedInfo: DownloadedInfo,maxVideoHeight:Int) {
        val playbackRequest = downloadedInfoToPlaybackRequest(downloadedInfo)
        // The job is stored under the product id until its finally block removes it;
        // deleteDownload uses this entry to wait for the add before issuing a remove.
        jobStartDownloadMap[downloadedInfo.productId] = launch {
            // A fresh object carrying only ids and status 0 is sent to listeners before
            // preparation, so the item can appear at once.
            val downloadingInfo = DownloadedInfo().apply {
                productId = downloadedInfo.productId
                productGroupId = downloadedInfo.productGroupId
                downloadStatus = 0
            }
            downloadListenerManager.notifyListeners(downloadingInfo)
            try {
                // Receives this coroutine's scope, getDownloadHelper as the helper factory and the
                // height cap; the resulting request is handed straight to the service.
                val downloadRequest = downloadInitializationFlow.prepareDownload(
                    playbackRequest, this, this@RedboxDownloadManager::getDownloadHelper,maxVideoHeight
                )
                startDownloadOnService(downloadRequest)
            }catch (e:Exception){
                SdkLog.e("RedboxDownloadManager","Exception in download caught. Will have to start from start. ${e.message}",e)
                // Any exception during preparation or the add command sends status 4 to listeners
                // on the same object, and nothing is added to the service.
                downloadingInfo.downloadStatus =  4
                downloadListenerManager.notifyListeners(downloadingInfo)
            }finally {
                // Runs on success and failure alike, so a finished start no longer delays
                // deleteDownload.
                jobStartDownloadMap.remove(downloadedInfo.productId)
            }
        }

        // Runs right after launch without waiting for preparation, so the service is started and
        // resumed before the add command arrives.
        DownloadService.sendResumeDownloads(
            appContext, RedboxDownloadService::class.java, true
        );
        // The add event is tracked when the call is made, whether or not the download later
        // starts.
        sdkAnalyticsManager.track(
            AnalyticsEventsEnum.DownloadContent(
                "add",
                downloadedInfo.productId,
                downloadedInfo.productName,
            ),
            4
        )
    }


    override fun startDownload(downloadedInfo: DownloadedInfo) {

        // Without an explicit cap, downloaded video is limited to a height of 1080 pixels.
        startDownload(downloadedInfo,1080)
    }

    override fun pauseDownload(downloadedInfo: DownloadedInfo? ){
        // The argument is not used: every download in the service is paused.
        DownloadService.sendPauseDownloads(appContext, RedboxDownloadService::class.java, true)
    }

    override fun resumeDownload(downloadedInfo: DownloadedInfo?) {
        // The argument is not used; all downloads are resumed.
        resumeDownloads()
    }

    override fun deleteDownload( downloadedInfo: DownloadedInfo )  {
        launch {
            // Removing the entry returns a start job that has not finished; joining it ensures the
            // remove command is sent after that start's add. With no pending job, the remove is
            // sent at once.
            jobStartDownloadMap.remove(downloadedInfo.productId)?.join()
            DownloadService.sendRemoveDownload(
                appContext, RedboxDownloadService::class.java, downloadedInfo.productId.toString(), true
            )
        }
        // Tracked immediately, before the coroutine above sends the remove.
        sdkAnalyticsManager.track(
            AnalyticsEventsEnum.DownloadContent(
                "remove",
                downloadedInfo.productId,
                downloadedInfo.productName,
            ),
            4
        )
    }

    override fun resumeDownloads() {
        DownloadService.sendResumeDownloads(
            appContext, RedboxDownloadService::class.java, true
        );
    }

    override fun addDownloadStatusListener(listener: IDownloadManager.DownloadStatusListener) {
        downloadListenerManager.subscribeToDownloadUpdates(listener)
    }

    override fun addDownloadStatusListener(
        listener: IDownloadManager.DownloadStatusListener, productId: Int
    ) {
        downloadListenerManager.subscribeToDownloadUpdates(listener, productId)
    }

    override fun removeDownloadStatusListener(listener: IDownloadManager.DownloadStatusListener) {
        downloadListenerManager.unsubscribeToDownloadUpdates(listener)
    }

    override fun getAllDownloads( callback: IDownloadManager.QueryResultCallback<List<DownloadedInfo>> )  {

        launch {
            // The DAO read runs on the IO dispatcher, while the callback runs on the main thread
            // of this scope.
            val allDownloads = getAllOfflineMedias()
            callback.onResult(
                allDownloads.map { offlineContentToDownloadedInfo(it) })
        }
    }

    override fun getCompletedDownloads( callback: IDownloadManager.QueryResultCallback<List<DownloadedInfo>> ) {
        launch {
            val downloads = getAllOfflineMedias().map {
                offlineContentToDownloadedInfo(it)
            }

            // Only entries whose status is 3 are returned; all downloads are loaded and converted
            // before filtering.
            callback.onResult(downloads.filter {
                it.downloadStatus == 3
            })
        }
    }

    override fun getDownloadByProductId( productId: Int, callback: IDownloadManager.QueryResultCallback<DownloadedInfo?> )  {
        launch {
            // Null when no stored download matches; the callback then receives null.
            val download = gedDownloadById(productId)
            val downloadInfo = download?.let {
                offlineContentToDownloadedInfo(it)
            }
            callback.onResult(downloadInfo)

        }
    }

    /**
     * Each call returns a new LiveData filled once with the current list; later download changes
     * are not posted to it by this code.
     */
    override fun getObservableOfflineContent(): LiveData<List<Download>> {
        val liveData = MutableLiveData<List<Download>>()

        // postValue is used because this coroutine runs on an IO thread, not the main thread.
        launch(Dispatchers.IO) {
            liveData.postValue(
                getAllOfflineMedias()
            )
        }

        return liveData
    }

    private suspend fun getAllOfflineMedias() = withContext(Dispatchers.IO) {

        downloadDao.getAllOfflineContent()
    }

    private suspend fun gedDownloadById(productId: Int) = withContext(Dispatchers.IO) {

        // Stored downloads are keyed by text ids, matching request ids built from
        // productId.toString().
        return@withContext downloadDao.getOfflineContentById(productId.toString())
    }

    private fun startDownloadOnService(downloadRequest: DownloadRequest) {
        DownloadService.sendAddDownload(
            appContext, RedboxDownloadService::class.java, downloadRequest, true
        )
    }


    /**
     * Creates a DownloadHelper for the content URL with the given video height cap; DASH content
     * gets DRM and track constraints, other progressive content gets a plain helper.
     */
    @VisibleForTesting
    fun getDownloadHelper(
          contentUrl: String,
          playbackItem: NewOfflineContent,
          extension: String? = null,
          maxVideoHeight: Int = 1080
    ): DownloadHelper {

        val contentUri = Uri.parse(contentUrl)
        // Because an extension is always passed, the content type comes from the extension and
        // never from the URL path; with the default "mpd" the DASH branch is taken.
        val extensionNotNull = extension  ?: "mpd"
        val type = Util.inferContentType(contentUri, extensionNotNull)
        val downloadHelper = when (type) {
            C.TYPE_DASH -> {
                // Caps video at 1,000,000 bits per second and the given height, leaves width
                // unbounded, and picks the highest bitrate that fits.
                val trackSelectorParameters =
                    DefaultTrackSelector.ParametersBuilder(appContext)
                        .setMaxVideoBitrate(1 * 1000 * 1000).setMaxVideoSize(Int.MAX_VALUE,maxVideoHeight)
                        .setForceHighestSupportedBitrate(true)
                        .build()

                // The manifest is read through the read-only cache data source, and the DRM
                // manager is null for content that is not DRM protected.
                DownloadHelper.forMediaItem(
                    MediaItem.Builder().setUri(contentUri).setMimeType(MimeTypes.APPLICATION_MPD)
                        .build(),
                    trackSelectorParameters,
                    DefaultRenderersFactory(appContext),
                    downloadUtil.readOnlyCacheDataSource,
                    getDrmSessionManager(playbackItem)
                )
            }
            C.TYPE_OTHER -> {
                // No track constraints or DRM are applied in this branch.
                DownloadHelper.forMediaItem(
                    appContext, MediaItem.fromUri(contentUri)
                )
            }
            else -> {
                // For example, an extension of "m3u8" infers HLS and ends here.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
        return downloadHelper
    }

    /**
     * Returns null for unprotected content; for protected content it either returns a configured
     * manager or throws a Fault.
     */
    private fun getDrmSessionManager(playbackItem: NewOfflineContent): DrmSessionManager? {
        var dmrSessionManager: DefaultDrmSessionManager? = null
        // A drmProtected value of null or false skips all DRM setup.
        if (playbackItem.playbackItem.drmProtected == true) {

            val licenseUrl = playbackItem.playbackItem.drmUrl
            val drmToken = playbackItem.playbackItem.drmToken

            if (licenseUrl == null || drmToken == null) {
                throw Fault(ErrorType.DrmError.value, "Drm failed. Url or licence are null.")
            }

            try {
                // Util.getDrmUuid maps a scheme name or UUID text to a UUID and yields null for an
                // unknown scheme.
                val drmSchemeUuid = playbackItem.playbackItem.drmScheme?.let { Util.getDrmUuid(it) }
                if (drmSchemeUuid != null) {
                    dmrSessionManager =
                        buildDrmSessionManager(drmSchemeUuid, licenseUrl, drmToken)
                }

                // Playback mode with the stored key set id reuses an offline license when one
                // exists; a null id lets the manager request a license through the callback.
                dmrSessionManager?.setMode(
                    DefaultDrmSessionManager.MODE_PLAYBACK, playbackItem.licenseKeySetId
                )
            } catch (exception: UnsupportedDrmException) {
                // Unsupported DRM is rethrown as a Fault with the original exception kept as its
                // cause.
                throw Fault(
                    ErrorType.DrmError.value,
                    "Drm failed with exception ${exception.message}",
                    cause = exception
                )
            }

            // Reached when the scheme is missing or not recognized.
            if (dmrSessionManager == null) {
                throw Fault(
                    ErrorType.DrmError.value,
                    "Drm failed with exception, dmrSessionManager is null (DRM not supported).",
                )
            }
        }
        return dmrSessionManager
    }

    private fun buildDrmSessionManager(
        uuid: UUID, licenseUrl: String,drmToken: String
    ): DefaultDrmSessionManager {
        // Shares the download HTTP factory, so license requests send the same user agent.
        val drmDataSourceFactory = downloadUtil.httpDataSourceFactory
        val drmCallback =  HttpMediaDrmCallback(licenseUrl, drmDataSourceFactory)
        // An empty token sends no LicenseRequestToken header at all.
        if(drmToken.isNotEmpty()) {
            drmCallback.setKeyRequestProperty("LicenseRequestToken", drmToken)
        }
        // Builds a single-session manager on the platform MediaDrm for the given scheme.
        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(false)
            .build(drmCallback)
    }

    override fun setDownloadableUsingMobile(downloadable: Boolean){

        try {
            // Sent with foreground set to false, so the service is started as an ordinary service.
            DownloadService.sendSetRequirements(appContext, RedboxDownloadService::class.java,DownloadUtil.getDownloadRequirements(downloadable), false)
        }catch (e:IllegalStateException){
            // If the platform refuses to start the service, the error is only logged and no new
            // requirements reach the service.
            SdkLog.e("RedboxDownloadManager","Trying to change download requirement and start downloadService from background",e)

        }

    }

}

private const val TAG = "RedboxDownloadManager"

/**
 * Convert DownloadedInfo into a PlaybackRequestData object
 *
 * @param [DownloadedInfo] Download info as returned from the SDK download manager
 * @return A PlaybackRequestData object
 */
internal fun downloadedInfoToPlaybackRequest(downloadedInfo: DownloadedInfo) = PlaybackRequestData(
    productId = downloadedInfo.productId,
    productName = downloadedInfo.productName,
    playbackDuration = downloadedInfo.playbackDuration,
    productGuidanceRatingFormatted = downloadedInfo.productGuidanceRatingFormatted,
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
                // When the request data cannot be parsed, only the percentage is filled and every
                // other field keeps its default.
                if (offlineContent != null) {
                    // The request id is the product id as text; a non-numeric id yields -1.
                    productId = download.request.id.toIntOrNull() ?: -1
                    productName = offlineContent.playbackItem.productName
                    productGuidanceRatingFormatted = offlineContent.productGuidanceRatingFormatted
                    playbackDuration = offlineContent.playbackDuration
                    playbackProgress = offlineContent.playbackItem.progressSeconds.toInt()
                    productThumbnailUrl = offlineContent.productThumbnailUrl
                    // The ExoPlayer download state is copied as is, which is what
                    // getCompletedDownloads compares with 3.
                    downloadStatus = download.state
                    productGroupId = offlineContent.productGroupId
                }
                downloadPercentage = download.percentDownloaded
            }
        }
    }
