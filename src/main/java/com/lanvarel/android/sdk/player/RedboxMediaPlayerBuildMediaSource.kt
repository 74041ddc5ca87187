/*
 * Builds the ExoPlayer media source for a playback item on the IO dispatcher, picking DASH, HLS or
 * progressive handling from the content type inferred from the URI. For server-side ad items, the
 * URI from getSsaiAdsUri replaces the given one, for both type inference and the media item. Every
 * supported branch reads through downloadUtil.readOnlyCacheDataSource and attaches the DRM session
 * manager only when one is passed.
 */
package com.lanvarel.android.sdk.player

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.offline.FilteringManifestParser
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.util.Util
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.model.room.PlaybackItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RedboxMediaPlayer.buildMediaSource(
    playbackItem: PlaybackItem?,
    uri: Uri,
    overrideExtension: String?,
    drmSessionManager: DrmSessionManager?
): BaseMediaSource = withContext(Dispatchers.IO) {

    // For server-side ads, the SSAI URI infers the content type and builds the media item
    val ssaiUri = if (playbackItem?.adsType == AdsType.SSAI) {
        getSsaiAdsUri(uri)
    } else uri

    // A non-null overrideExtension decides the type instead of the URI path, so the extension wins
    // even when the URI suggests another format.
    @C.ContentType val type = Util.inferContentType(ssaiUri, overrideExtension)
    when (type) {
        C.TYPE_DASH -> {
            val offlineStreamKey = withContext(Dispatchers.IO) {
                // TV devices skip the offline lookup entirely. Elsewhere the stream keys come from
                // the stored download for the product id, and a missing record or request also
                // gives an empty list.
                if (RedboxSdk.config.deviceType == Enums.DeviceType.TV.value) listOf()
                else downloadDao.getOfflineContentById(playbackItem?.productId.toString())?.request?.streamKeys
                    ?: listOf()
            }
            // An empty key list leaves the manifest unfiltered, so streamed content plays with all
            // its representations while downloads keep only their saved tracks.
            DashMediaSource.Factory(downloadUtil.readOnlyCacheDataSource)
                .setManifestParser(
                    FilteringManifestParser(
                        DashManifestParser(),
                        offlineStreamKey
                    )
                )
                .apply {
                    // The provider hands back this same manager for every item. When it is null,
                    // the factory keeps its own default.
                    drmSessionManager?.let { setDrmSessionManagerProvider { drmSessionManager } }
                }
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(ssaiUri)
                        .setDrmSessionForClearPeriods(true)
                        .build()
                )
        }
        C.TYPE_HLS -> {
            HlsMediaSource.Factory(downloadUtil.readOnlyCacheDataSource)
                .apply {
                    drmSessionManager?.let { setDrmSessionManagerProvider { drmSessionManager } }
                }
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(ssaiUri)
                        .setDrmSessionForClearPeriods(true)
                        .build()
                )
        }
        C.TYPE_OTHER ->
            ProgressiveMediaSource.Factory(downloadUtil.readOnlyCacheDataSource)
                .apply {
                    drmSessionManager?.let { setDrmSessionManagerProvider { drmSessionManager } }
                }
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(ssaiUri)
                        .setDrmSessionForClearPeriods(true)
                        .build()
                )
        // Smooth Streaming and any other type are rejected, and the exception leaves the coroutine
        // to the caller.
        C.TYPE_SS -> throw IllegalStateException("Unsupported type: $type")
        else -> throw IllegalStateException("Unsupported type: $type")
    }

}
