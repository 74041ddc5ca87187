/*
 * Turns a playback failure into an exception whose message is built on every read from the error
 * type, title ID, optional title and the fault cause's message.
 */
package com.lanvarel.android.sdk.player

import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.player.IMediaPlayer.PlaybackErrorType

class PlayerException(
    private val errorType: PlaybackErrorType,
    private val title: String?,
    private val id: Int?,
    private val fault: Fault?
) : Exception() {

    private val errorMessage: String
        get() {
            val sb = StringBuilder()
            sb.append("Error code: ")
            // Only six error types get their own code. Every other type is reported as
            // PLAYER_GENERAL.
            when (errorType) {
                PlaybackErrorType.LICENSE_EXPIRED -> sb.append("LICENSE_EXPIRED")
                PlaybackErrorType.LICENSE_UNAVAILABLE -> sb.append("LICENSE_UNAVAILABLE")
                PlaybackErrorType.DRM_GENERAL -> sb.append("DRM")
                PlaybackErrorType.IO_NO_NETWORK -> sb.append("NO_NETWORK")
                PlaybackErrorType.CANNOT_OPEN_CONTENT_ERROR -> sb.append("CANNOT_OPEN_CONTENT")
                PlaybackErrorType.DRM_NOT_SUPPORTED -> sb.append("DRM_NOT_SUPPORTED")
                else -> sb.append("PLAYER_GENERAL")
            }
            sb.append(" on playback of titleID: ")
            // A null id is appended as the text "null".
            sb.append(id)
            // The title and the fault message are each added only when non-empty, each after a
            // comma. For example: "Error code: DRM on playback of titleID: 42, Movie, timeout".
            if (!title.isNullOrEmpty()) {
                sb.append(", ")
                sb.append(title)
            }
            val faultMessage = fault?.cause?.message
            if (!faultMessage.isNullOrEmpty()) {
                sb.append(", ")
                sb.append(faultMessage)
            }
            return sb.toString()
        }

    /**
     * Both getLocalizedMessage and message return the same text.
     */
    override fun getLocalizedMessage(): String = errorMessage

    override val message: String get() = errorMessage
}
