/*
 * Prepares one offline download: it fetches playback info through MediaInitializationFlow,
 * downloads a Widevine offline license for the DASH content, saves closed-caption files locally,
 * and then builds a DownloadRequest from a DownloadHelper made by a caller-supplied factory.
 * prepareDownload fixes the order: playback item, then license, then captions, then helper and
 * request. The license step produces the NewOfflineContent, with the license bytes and remaining
 * durations, that the later steps consume. Network and disk work runs on Dispatchers.IO. License
 * failures surface as Fault, while a failed caption is only logged and skipped.
 */
package com.lanvarel.android.sdk.download

import android.content.Context
import android.net.Uri
import android.util.Pair
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.dash.DashUtil
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.download.model.NewOfflineContent
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.logger.SdkLog
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.room.ClosedCaption
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.player.MediaInitializationFlow
import com.lanvarel.android.sdk.util.FileStorageProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KFunction4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * appContext is used only to resolve the caption folder path, and downloadUtil comes from Koin.
 */
internal class DownloadInitializationFlow(private val appContext: Context): KoinComponent {

    /**
     * Lazily injected; its HTTP data source factory serves both the license requests and the
     * manifest loading.
     */
    private val downloadUtil: DownloadUtil by inject()

    companion object: KoinComponent {

        val TAG: String = DownloadInitializationFlow::class.java.simpleName

        // Turns the callback-based MediaInitializationFlow into a suspend call that resumes with
        // onResult's item, which may be null. It throws the Fault only for VIEW_CONTENT_FAILED;
        // other failed actions are just logged, so the call keeps waiting for onResult or the
        // timeout.
        private suspend fun getAsyncPlaybackItem(
            playbackRequestData: PlaybackRequestData,
            scope: CoroutineScope
        ): PlaybackItem? {
            // If no resuming callback arrives within 30 seconds, withTimeout cancels the wait and
            // throws a TimeoutCancellationException rather than a Fault.
            return withTimeout(30_000L) {
                suspendCancellableCoroutine { cont ->
                    val mediaInitializationFlow: MediaInitializationFlow by inject {
                        // These values, in this order, are the parameters handed to Koin when it
                        // builds the MediaInitializationFlow.
                        parametersOf(
                            playbackRequestData,
                            object : MediaInitializationFlow.MediaInitializationListener {
                                override fun onResult(result: PlaybackItem?) {
                                    // A null result is passed through; prepareDownload converts it
                                    // into a NetworkError Fault.
                                    cont.resume(result)
                                }

                                override fun onAction(action: MediaInitializationFlow.Action) {
                                    SdkLog.d(TAG, "MediaInitializationFlow action: $action")
                                }

                                override fun onActionFailed(action: MediaInitializationFlow.Action, fault: Fault) {
                                    SdkLog.e(TAG, "MediaInitializationFlow failed action: $action, error: ${fault.message}", fault)
                                    // The isActive check keeps the continuation from being resumed
                                    // after it has already completed or been cancelled by the
                                    // timeout.
                                    if (action == MediaInitializationFlow.Action.VIEW_CONTENT_FAILED && cont.isActive) {
                                        cont.resumeWithException(fault)
                                    }
                                }
                            }, // callback
                            scope
                        )
                    }
                    // Accessing the lazy delegate here resolves the flow from Koin, and start()
                    // begins the work that later fires the listener.
                    mediaInitializationFlow.start()
                }
            }
        }
    }

    /**
     * Streams one caption file to disk. Any exception is logged and swallowed, so a bad caption
     * never stops the other captions or the download itself. The finally block releases the
     * streams and the connection on every path.
     */
    private fun downloadCaption(closedCaption: ClosedCaption, ccFolderForProductId: String) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        var connection: HttpURLConnection? = null

        try {
            // The connection is wrapped for Firebase Performance monitoring. A URL whose
            // connection is not an HttpURLConnection fails the cast, and the catch below handles
            // it.
            connection = FirebasePerfUrlConnection
                .instrument(URL(closedCaption.url).openConnection()) as HttpURLConnection
            connection.connect()

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                // This Fault is caught by the catch block below, so it is only logged and never
                // reaches the caller.
                throw Fault(
                    Fault.ErrorType.NetworkError.value,
                    "Server returned HTTP error ${connection.responseCode} " +
                            "on URL ${closedCaption.url}) to folder $ccFolderForProductId"
                )
            }

            // read from the URL
            inputStream = connection.inputStream
            // open a local file to write to
            val ccFile = File(closedCaption.getFilename(ccFolderForProductId))
            // The result of mkdirs is ignored; if the folder cannot be created, FileOutputStream
            // throws and the catch logs it.
            ccFile.parentFile?.mkdirs()
            outputStream = FileOutputStream(ccFile)

            // copyTo copies the whole response body but closes neither stream; the finally block
            // does that.
            inputStream.copyTo(outputStream)

        } catch (e: Exception) {
            SdkLog.e(
                TAG,
                "Error downloading title " +
                        "on URL ${closedCaption.url}) to folder $ccFolderForProductId",
                e
            )
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (fe: IOException) {
                // ignore
            }
            connection?.disconnect()
        }
    }

    /**
     * Downloads captions one after another on the IO dispatcher. A null caption list means nothing
     * is downloaded.
     */
    private suspend fun downloadClosedCaptions(content: NewOfflineContent) {
        val playbackItem = content.playbackItem
        withContext(Dispatchers.IO) {
            // Each productId gets its own caption folder, and every caption of this item is
            // written under it.
            val ccFolderForProductId =
                FileStorageProvider.getClosedCaptionFolderPath(appContext, playbackItem.productId)

            playbackItem.closedCaptions?.forEach { closedCaption ->
                downloadCaption(closedCaption, ccFolderForProductId)
            }
        }
    }

    /**
     * Builds a Widevine DRM session manager whose HttpMediaDrmCallback posts to drmUrl. It loads
     * the DASH manifest from contentUrl, takes the format with DRM init data from the first period
     * and downloads an offline license for it. Known exception types are mapped to Fault error
     * types, and a successful license is wrapped into a NewOfflineContent.
     */
    private suspend fun downloadLicense(
        playbackItem: PlaybackItem,
        playbackRequest: PlaybackRequestData
    ): NewOfflineContent {
        return withContext(Dispatchers.IO) {
            // An empty array marks "no license"; it stays empty when no format is found.
            var licenseToken: ByteArray = byteArrayOf()
            SdkLog.d(TAG, "Downloading license start")

            var error: Throwable? = null
            var errorMessage = ""
            // This stays null when no exception occurred, so the "Empty license" Fault below
            // carries a null error type.
            var defaultErrorType: Int? = null

            // Both entries hold -1 until a license is obtained; first is the license duration
            // remaining and second is the playback duration remaining, both in seconds.
            var licenseRemainingSecTriple: Pair<Long, Long> = Pair(-1, -1)
            try {
                val httpDataSourceFactory = downloadUtil.httpDataSourceFactory
                // Passing true forces drmUrl to be used for every request instead of any license
                // URL in the DRM init data; a null drmUrl becomes an empty string.
                val drmCallback = HttpMediaDrmCallback(
                    playbackItem.drmUrl ?: "",
                    true,
                    httpDataSourceFactory
                )

                // All extra key request headers are sent only when a drmToken exists, including
                // the session id and the canary marker.
                if (!playbackItem.drmToken.isNullOrEmpty()) {
                    drmCallback.setKeyRequestProperty("LicenseRequestToken", playbackItem.drmToken)
                    RedboxSdk.config.deviceId?.let {
                        drmCallback.setKeyRequestProperty("redbox-session-id", it)
                    }
                    if (FBConfig.values().isCanaryEnabled) {
                        drmCallback.setKeyRequestProperty("x-redbox-version", "canary")
                    }
                }

                val drmSessionManager = DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .build(drmCallback)

                val offlineLicenseHelper = OfflineLicenseHelper(
                    drmSessionManager, DrmSessionEventListener.EventDispatcher()
                )

                val dataSource = httpDataSourceFactory.createDataSource()

                val manifest = DashUtil.loadManifest(
                    dataSource,
                    Uri.parse(playbackItem.contentUrl)
                )

                // Only period 0 is used. A null format skips the license call and leads to the
                // empty-license Fault.
                val format = DashUtil.loadFormatWithDrmInitData(
                    dataSource,
                    manifest!!.getPeriod(0)
                )

                if (format != null) {
                    // Blocks on the license server and returns the offline key set id bytes that
                    // are stored with the content.
                    licenseToken = offlineLicenseHelper.downloadLicense(format)
                    licenseRemainingSecTriple = offlineLicenseHelper.getLicenseDurationRemainingSec(licenseToken)
                }
            } catch (e: DrmSession.DrmSessionException) {
                error = e
                errorMessage = "Downloading license DrmSessionException: ${e.message}" +
                        "\nManifest url: ${playbackItem.contentUrl}" +
                        "\nProductId: ${playbackItem.productId}"
                defaultErrorType = Fault.ErrorType.DrmError.value
            } catch (pe: ParserException) {
                error = pe
                errorMessage = "Downloading license ParserException: ${pe.message}" +
                        "\nManifest url: ${playbackItem.contentUrl}" +
                        "\nProductId: ${playbackItem.productId}"
                defaultErrorType = Fault.ErrorType.DrmError.value
            } catch (he: HttpDataSource.HttpDataSourceException) {
                error = he
                errorMessage = "Downloading license HttpDataSourceException: ${he.message}" +
                        "\nManifest url: ${playbackItem.contentUrl}" +
                        "\nProductId: ${playbackItem.productId}"
                defaultErrorType = Fault.ErrorType.NetworkError.value
            } catch (ie: IOException) {
                error = ie
                errorMessage = "Downloading license IOException: ${ie.message}" +
                        "\nManifest url: ${playbackItem.contentUrl}" +
                        "\nProductId: ${playbackItem.productId}"
                defaultErrorType = Fault.ErrorType.DrmError.value
            }

            // The Fault is thrown outside the try, so the handlers above cannot catch it again.
            if (error != null) {
                SdkLog.e(TAG, errorMessage, error)
                throw Fault(defaultErrorType, errorMessage, cause = error)
            }

            if (licenseToken.isEmpty()) {
                val fault = Fault(defaultErrorType, "Empty license")
                SdkLog.d(TAG, "Empty license", fault)
                throw fault
            } else {
                SdkLog.d(TAG, "License downloaded, size: %d", licenseToken.size)
            }

            val licenceSecondsRemaining = licenseRemainingSecTriple.first
            val licencePlaybackRemaining = licenseRemainingSecTriple.second
            // The timestamp is in epoch seconds, truncated: 1_700_000_000_999 ms becomes
            // 1_700_000_000.
            val licenceLastTimeChecked = System.currentTimeMillis() / 1000L
            return@withContext storeLicenseAndExpiryPeriod(
                playbackItem,
                playbackRequest,
                licenseToken,
                licenceSecondsRemaining,
                licencePlaybackRemaining,
                licenceLastTimeChecked
            )
        }
    }

    /**
     * The license comes before the captions because the captions read the NewOfflineContent it
     * returns, and a license failure aborts before any caption is saved. helperGetter receives
     * contentUrl, the content, null and maxVideoHeight, in that order.
     */
    @Throws(Fault::class)
    internal suspend fun prepareDownload(
        playbackRequestData: PlaybackRequestData,
        scope: CoroutineScope,
        helperGetter: KFunction4<String, NewOfflineContent, String?, Int, DownloadHelper>,
        maxVideoHeight: Int
    ): DownloadRequest {
        val playbackItem = getAsyncPlaybackItem(playbackRequestData, scope)
            ?: throw Fault(Fault.ErrorType.NetworkError.value, "Networking error while fetching playback info")

        val newOfflineContent = downloadLicense(playbackItem, playbackRequestData)
        downloadClosedCaptions(newOfflineContent)

        val downloadHelper = helperGetter.invoke(
            playbackItem.contentUrl,
            newOfflineContent,
            null,
            maxVideoHeight
        )

        return getDownloadRequest(
            newOfflineContent,
            downloadHelper,
        )
    }

    /**
     * Delegates to DownloadRequestBuilder using the helper and the offline content.
     */
    private suspend fun getDownloadRequest(
        newOfflineContent: NewOfflineContent,
        downloadHelper: DownloadHelper
    ): DownloadRequest {

        return DownloadRequestBuilder(
            downloadHelper,
            newOfflineContent
        ).build()
    }

    /**
     * Builds a NewOfflineContent keyed by productId from the license bytes and the request
     * metadata. The three license timing fields are assigned after construction.
     */
    private suspend fun storeLicenseAndExpiryPeriod(
        playbackItem: PlaybackItem,
        playbackRequest: PlaybackRequestData,
        licence: ByteArray,
        licenceSecondsRemaining: Long,
        licencePlaybackRemaining: Long,
        licenceLastTimeChecked: Long
    ): NewOfflineContent {
        return withContext(Dispatchers.IO) {
            NewOfflineContent(
                playbackItem.productId,
                playbackItem,
                licence,
                productThumbnailUrl = playbackRequest.productThumbnailUrl,
                playbackDuration = playbackRequest.playbackDuration,
                productGuidanceRatingFormatted = playbackRequest.productGuidanceRatingFormatted,
                productGroupId = playbackRequest.productGroupId
            ).apply {
                this.licenceSecondsRemaining = licenceSecondsRemaining
                this.licencePlaybackRemaining = licencePlaybackRemaining
                this.licenceLastTimeChecked = licenceLastTimeChecked
            }
        }
    }
}
