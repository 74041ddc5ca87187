/*
 * Holds the audio and subtitle tracks of a title plus the selected index of each. It answers
 * whether a choice should be offered and finds a track by name. It writes itself to a Parcel field
 * by field, in the same order CREATOR reads the fields back.
 */
package com.lanvarel.android.sdk.player.track

import android.os.Parcel
import android.os.Parcelable

data class PlaybackContentInfo(
    val audioTracks: List<TrackInfo>,
    val subtitleTracks: List<TrackInfo>,
    var selectedAudioTrack: Int = INDEX_UNSET,
    var selectedSubtitleTrack: Int = INDEX_UNSET
) : Parcelable {
    /**
     * True when either list has more than one track; a single audio track with no subtitles gives
     * false.
     */
    fun enableLanguageAndSubtitleSelection() = isAudioSelectionAvailable() || isSubtitleSelectionAvailable()
    fun getAudioTrackNames() = audioTracks.map { it.name }
    fun getSubtitleTrackNames() = subtitleTracks.map { it.name }

    fun isAudioSelectionAvailable() = audioTracks.size > 1
    fun isSubtitleSelectionAvailable() = subtitleTracks.size > 1

    // A track matches when the names are equal or one contains the other.
    fun getSubtitleTrackIndexByName(name: String): Int {
        // The first match in list order wins. An empty name matches the first track, since any
        // string contains the empty string. For example, searching "English" finds a track named
        // "English SDH".
        subtitleTracks.forEachIndexed { index, trackInfo ->
            if (trackInfo.name == name ||
                trackInfo.name.contains(name) ||
                name.contains(trackInfo.name)
            ) {
                return index
            }
        }

        return INDEX_UNSET
    }

    fun getAudioTrackIndexByName(name: String): Int {
        audioTracks.forEachIndexed { index, trackInfo ->
            if (trackInfo.name == name ||
                trackInfo.name.contains(name) ||
                name.contains(trackInfo.name)
            ) {
                return index
            }
        }

        return INDEX_UNSET
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is written as its size followed by its items; changing this order breaks
        // createFromParcel.
        out.writeInt(audioTracks.size)
        audioTracks.forEach { it.writeToParcel(out, flags) }
        out.writeInt(subtitleTracks.size)
        subtitleTracks.forEach { it.writeToParcel(out, flags) }
        out.writeInt(selectedAudioTrack)
        out.writeInt(selectedSubtitleTrack)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackContentInfo> = object : Parcelable.Creator<PlaybackContentInfo> {
            override fun createFromParcel(parcel: Parcel): PlaybackContentInfo {
                return PlaybackContentInfo(
                    audioTracks = List(parcel.readInt()) { TrackInfo.CREATOR.createFromParcel(parcel) },
                    subtitleTracks = List(parcel.readInt()) { TrackInfo.CREATOR.createFromParcel(parcel) },
                    selectedAudioTrack = parcel.readInt(),
                    selectedSubtitleTrack = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PlaybackContentInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Default for both selected indices, and the result of a failed name lookup.
         */
        const val INDEX_UNSET = -1
    }
}
