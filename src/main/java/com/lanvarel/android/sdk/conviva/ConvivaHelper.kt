/*
 * Keeps the metadata of one playback session in memory and writes debug log lines in place of
 * reporting. createSession fills sessionMetadata, the report methods log only while it is
 * non-null, and release clears it.
 */
package com.lanvarel.android.sdk.conviva

import android.content.Context
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer
import com.lanvarel.android.sdk.logger.SdkLog
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvItem

/**
 * Video analytics reporting (Conviva): a plain service here. It keeps the metadata of the current
 * session and logs what it would report.
 */
object ConvivaHelper {
    private const val TAG = "ConvivaHelper"

    /**
     * Set by init and never reset, so release does not require another init.
     */
    private var initialized = false

    /** Metadata of the open session, or null when no session is open. */
    var sessionMetadata: Map<String, String?>? = null
        private set

    fun init(context: Context, debug: Boolean) {
        initialized = true
        SdkLog.d(TAG, "init, debug: %b", debug)
    }

    /**
     * Opens a session for on-demand content (playbackItem) or a live channel (liveTvItem); an
     * open session is replaced.
     */
    fun createSession(
        context: Context,
        player: ExoPlayer?,
        playbackItem: PlaybackItem?,
        liveTvItem: LiveTvItem?,
        genres: String?,
        customerId: String?,
        appName: String,
        appVersion: String
    ) {
        // Sessions may be created without init; the implicit init uses debug false.
        if (!initialized) init(context, false)
        // Values from playbackItem win over liveTvItem. isLive is the string "true" only when
        // liveTvItem is given. The genres argument wins over the channel's list joined with ", ".
        sessionMetadata = mapOf(
            "assetName" to (playbackItem?.productName ?: liveTvItem?.name),
            "streamUrl" to (playbackItem?.contentUrl ?: liveTvItem?.url),
            "isLive" to (liveTvItem != null).toString(),
            "genres" to (genres ?: liveTvItem?.genres?.joinToString(", ")),
            "viewerId" to customerId,
            "applicationName" to appName,
            "applicationVersion" to appVersion
        )
        SdkLog.d(TAG, "session created: %s", sessionMetadata)
    }

    fun reportAdEvent(player: ExoPlayer?, adEvent: AdEvent?) {
        // Ignored before createSession and after release.
        if (sessionMetadata != null) SdkLog.d(TAG, "ad event: %s", adEvent?.type)
    }

    fun reportError(message: String) {
        if (sessionMetadata != null) SdkLog.d(TAG, "error: %s", message)
    }

    fun release() {
        sessionMetadata = null
    }
}
