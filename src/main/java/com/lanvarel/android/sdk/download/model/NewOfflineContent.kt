/*
 * Stores an offline playback item together with its licence data and converts it to and from UTF-8
 * JSON bytes with Gson. toDataArray and fromDataArray share one charset and serializer, so bytes
 * produced by one decode with the other.
 */
package com.lanvarel.android.sdk.download.model

import com.google.gson.Gson
import com.lanvarel.android.sdk.model.room.PlaybackItem

class NewOfflineContent (
    val id: Int,
    var playbackItem: PlaybackItem,
    var licenseKeySetId: ByteArray? = null,
    var licenceSecondsRemaining: Long = -1,
    var licencePlaybackRemaining: Long = -1,
    var licenceLastTimeChecked: Long = -1,
    var productThumbnailUrl: String? = null,
    var playbackDuration: Int = 0,
    var productGuidanceRatingFormatted: String? = null,
    var productGroupId: Int? = null
){
    companion object {
        private val CHARSET = Charsets.UTF_8
        private val serializer = Gson()

        /**
         * A null array yields null without parsing.
         */
        fun fromDataArray(data: ByteArray?): NewOfflineContent? {
            return data?.let { serializer.fromJson(String(it, CHARSET), NewOfflineContent::class.java) }
        }

        fun toDataArray(content: NewOfflineContent): ByteArray {
            return serializer.toJson(content).toByteArray(CHARSET)
        }
    }
}
