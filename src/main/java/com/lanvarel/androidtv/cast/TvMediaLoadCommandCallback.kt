/*
 * Turns a Cast load request into a launch of the TV player screen. A null request gets a failed
 * task with an invalid-request media error. Otherwise onLoad reads the "video" and "product"
 * objects from the media custom data and builds a Widevine PlaybackItem wrapped in a
 * PlaybackRequestData. These go in an Intent to TvPlayerActivity, after the request is handed to
 * the receiver's media manager and status is broadcast.
 */
package com.lanvarel.androidtv.cast

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.tv.CastReceiverContext
import com.google.android.gms.cast.tv.media.MediaException
import com.google.android.gms.cast.tv.media.MediaLoadCommandCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.DrmType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.room.ClosedCaption
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.networking.model.graphql.playback.AvailableStreams
import com.lanvarel.androidtv.player.TvPlayerActivity

class TvMediaLoadCommandCallback(val context: Context) : MediaLoadCommandCallback() {
    override fun onLoad(
        senderId: String?,
        mediaLoadRequestData: MediaLoadRequestData?
    ): Task<MediaLoadRequestData> {
        // A missing request cannot be played, so the sender gets a failed task with LOAD_FAILED
        // instead of a launched player.
        if (mediaLoadRequestData == null) {
            return Tasks.forException(
                MediaException(
                    MediaError.Builder()
                        .setDetailedErrorCode(MediaError.DetailedErrorCode.LOAD_FAILED)
                        .setReason(MediaError.ERROR_REASON_INVALID_REQUEST)
                        .build()
                )
            )
        }

        val customData = mediaLoadRequestData?.mediaInfo?.customData
        val cdVideo = customData?.getJSONObject("video")
        val cdProduct = customData?.getJSONObject("product")
        val streamType = cdVideo?.optString("videoStreamType")

        // Tasks.call runs the block on the main thread and completes the returned task with the
        // block's last expression, or fails the task if the block throws.
        return Tasks.call {

            val productId = cdVideo?.optInt("productId", 0) ?: 0
            val productGroupId = cdVideo?.optInt("productGroupId") ?: 0
            // Only the exact string "Free" gives AVOD; "Paid", an empty string or a missing stream
            // type all give TVOD.
            val streamingAvailability: StreamAvailabilityType =
                if (streamType == "Free") StreamAvailabilityType.AVOD else StreamAvailabilityType.TVOD
            val productTitle: String?
            val productType: String?

            // A product carrying a season number is treated as a series
            if (cdProduct?.optInt("seasonNumber", -1) != -1) {
                // For example, seasonNumber 2 picks the series name and TVSERIES, while a missing
                // seasonNumber reads as -1 and falls through to the movie branch with the video
                // title.
                productTitle = cdProduct?.optString("seriesName")
                productType = "TVSERIES"
            } else {
                productTitle = cdVideo?.optString("title")
                productType = "MOVIE"
            }

            val vmapCuePointsJSONArray = cdVideo?.optJSONArray("vmapCuePoints")
            // Each cue point is stored in its string form, so a numeric entry such as 30 becomes
            // "30"; a missing array leaves the list empty.
            val cuePoints: MutableList<String> = ArrayList<String>()
            vmapCuePointsJSONArray?.let { cuePointsJSONArray ->
                for (i in 0..<cuePointsJSONArray.length()) {
                    cuePoints.add(cuePointsJSONArray.get(i).toString())
                }
            }
            val availableStreams = AvailableStreams(
                vmapUrl = cdVideo?.optString("vmapUrl"),
                cuePoints = cuePoints
            )
            // The licence URL is the configured host URL with the custom-data licence path
            // appended as already-encoded segments, so that path is not escaped a second time.
            val playbackItem = PlaybackItem(
                productId = productId,
                productName = cdVideo?.optString("title"),
                contentUrl = customData?.optString("contentId") ?: "",
                drmUrl = Uri.parse(FBConfig.values().newHostUrl()).buildUpon()
                    .appendEncodedPath(customData?.optString("licenseDrmPath"))
                    .build().toString(),
                drmToken = cdVideo?.optString("licenseRequestToken"),
                drmScheme = DrmType.WIDEVINE.name,
                drmProtected = true,
                viewContentReference = cdVideo?.optString("viewContentReference"),
                progressSeconds = cdVideo?.optLong("progressSeconds", 0) ?: 0,
                closedCaptions = arrayListOf(
                    ClosedCaption(
                        language = cdVideo?.optString("closedCaptionsLanguage") ?: "",
                        url = cdVideo?.optString("closedCaptionsUrl") ?: ""
                    )
                ),
                episodeNumber = cdProduct?.optInt("episodeNumber") ?: 0,
                seasonNumber = cdProduct?.optInt("seasonNumber") ?: 0,
                adsType = getAdsType(cdVideo?.optString("adsType")),
                availableStreams = availableStreams,
                streamAvailabilityType = streamingAvailability,
                sessionId = customData?.optString("sessionId")
            )
            // The start position reuses progressSeconds, read as an Int here while the
            // PlaybackItem keeps it as a Long; season and episode default to 0 when absent.
            val playbackRequestData =
                PlaybackRequestData(
                    productId = productId,
                    productName = cdVideo?.optString("title"),
                    startPositionSeconds = cdVideo?.optInt("progressSeconds", 0) ?: 0,
                    boxArtLargeImage = cdVideo?.optString("boxArtLargeImage"),
                    seasonNumber = cdProduct?.optInt("seasonNumber", 0) ?: 0,
                    episodeNumber = cdProduct?.optInt("episodeNumber", 0) ?: 0,
                    seriesName = cdVideo?.optString("title"),
                    streamType = streamType,
                    productGroupId = productGroupId,
                    previewType = PlaybackRequestData.PreviewType.CAST,
                    streamingAvailability = streamingAvailability,
                    playbackItem = playbackItem
                )
            // The productId extra is filled from productGroupId, while the item's own productId
            // travels inside the playbackRequestItem extra.
            val intent = Intent(context, TvPlayerActivity::class.java)
            intent.putExtra("playbackRequestItem", playbackRequestData)
            intent.putExtra("productTitle", productTitle)
            intent.putExtra("productId", productGroupId)
            intent.putExtra("productType", productType)
            intent.putExtra("productGenreList", cdProduct?.optString("genres"))
            // The media manager takes the request first so that the broadcast status describes the
            // new media, and both steps happen before the player starts.
            CastReceiverContext.getInstance()?.mediaManager?.setDataFromLoad(mediaLoadRequestData)
            CastReceiverContext.getInstance()?.mediaManager?.broadcastMediaStatus()
            context.startActivity(intent)
            mediaLoadRequestData
        }
    }

    /**
     * Unrecognised, empty or null values fall back to AdsType.NONE, as does the explicit "NONE".
     */
    private fun getAdsType(adsTypeSring: String?): AdsType {
        return when (adsTypeSring) {
            "CSAI" -> AdsType.CSAI
            "SSAI" -> AdsType.SSAI
            "NONE" -> AdsType.NONE
            else -> AdsType.NONE
        }
    }
}
