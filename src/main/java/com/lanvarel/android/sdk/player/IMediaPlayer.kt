package com.lanvarel.android.sdk.player

import android.os.Bundle
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.player.track.PlaybackContentInfo
import com.lanvarel.android.sdk.player.track.TrackInfo

interface IMediaPlayer {

    companion object {
        /**
         * Bundle keys that onSaveInstanceState writes into outState; a restore path must read the
         * same strings, so renaming one drops saved track selection, window or position.
         */
        const val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
        const val KEY_WINDOW = "window"
        const val KEY_POSITION = "position"
    }

    /**
     * Binds the media player's playback to the [androidx.lifecycle.Lifecycle] of the hosting view.
     */
    fun onStartLifecycle()

    /**
     * Binds the media player's playback to the [androidx.lifecycle.Lifecycle] of the hosting view.
     */
    fun onResumeLifecycle()

    /**
     * Binds the media player's playback to the [androidx.lifecycle.Lifecycle] of the hosting view.
     */
    fun onPauseLifecycle()

    /**
     * Binds the media player's playback to the [androidx.lifecycle.Lifecycle] of the hosting view.
     */
    fun onStopLifecycle()

    /**
     * Binds the media player's playback to the [androidx.lifecycle.Lifecycle] of the hosting view.
     */
    fun onDestroyLifecycle()

    fun rewind(period: Long)

    fun fastForward(period: Long)

    fun play()

    fun pause()

    fun setSdQuality()

    fun setMaxQuality()

    /**
     * The seconds and milliseconds getters describe the same duration; the seconds form returns
     * Int, so it cannot carry the millisecond part.
     */
    fun getContentDurationSeconds(): Int

    fun getContentDurationMilliSeconds(): Long

    fun getPlaybackPositionSeconds(): Int

    fun getPlaybackPositionMilliSeconds(): Long

    /**
     * Returns an Int, which callers can use to tell which resize mode is now active.
     */
    fun changeResizeMode(): Int

    fun addPlaybackEventListener(playbackEventListener: PlaybackEventListener)

    fun prepare()

    fun setAudioTrack(audioTrack: TrackInfo)
    fun setSubtitleTrack(subtitleTrack: TrackInfo)

    /**
     * outState is nullable; implementations must tolerate null and then save nothing.
     */
    fun onSaveInstanceState(outState: Bundle?)


    interface PlaybackEventListener {
        fun onPlayerInitialized(player: ExoPlayer?, playbackItem: PlaybackItem?)
        fun onAdEvent(player: ExoPlayer?, adEvent: AdEvent?)
        fun onPlayerReady(player: ExoPlayer?, playbackItem: PlaybackItem?)
        fun onBufferingBegin()
        fun onBufferingEnd()
        fun onVideoAspectRatioChanged(videoAspectRatio: Double)
        fun onEndOfContent()
        // The player and fault may be null, e.g. for errors raised before a player is built.
        fun onError(player: ExoPlayer?, errorType: PlaybackErrorType, fault: Fault?)
        fun onInitializingPlayback()
        fun onPlaybackStarted()
        fun onPlaybackStopped()
        fun onPlaybackContentInformationAvailable(playbackContentInfo: PlaybackContentInfo)
        fun onPlayerReleased()
        fun onSeekCompleted(playbackPositionMs: Long)
    }

    /**
     * The state numbers are stable values tied to each constant, so they can be stored or compared
     * as plain integers; reordering the entries keeps these numbers but changes ordinal().
     */
    enum class PlayerState(val state: Int) {
        NONE(0),
        CLOSED(1),
        STOPPED(2),
        PLAYING(3),
        PAUSED(4),
        INITIALIZING(5)
    }

    enum class PlaybackErrorType {
        INITIALIZATION_ERROR,
        CANNOT_OPEN_CONTENT_ERROR,
        LICENSE_UNAVAILABLE,
        LICENSE_EXPIRED,
        DRM_GENERAL,
        DRM_NOT_SUPPORTED,
        DRM_EXPIRED,
        OPERATION_TIME_OUT,
        PLAYER_GENERAL,
        IO_NO_NETWORK,
        CONCURRENCY_LIMIT_EXCEEDED
    }
}
