/*
 * Lists the audio and text tracks ExoPlayer can play and applies the user's choice back to the
 * DefaultTrackSelector. parseAudioAndSubtitleTracks walks each renderer of the mapped track info,
 * which is read once when the parser is built, and hands its groups to parseAudioGroup or
 * parseSubtitleGroup. Both keep only fully supported tracks and build entries through
 * createTrackInfo. getSelectedTrack then turns the selector's current override into a list
 * position, and the result goes to the listener. setAudioTrack and setSubtitleTrack rebuild the
 * selector parameters with an override for the chosen track's renderer, then notify the listener.
 */
package com.lanvarel.android.sdk.player.track

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.lanvarel.android.sdk.Enums
import java.util.Locale

/**
 * The player and selector may both be null. Without a selector the mapped info is null, so parsing
 * reports nothing and the two setters do nothing, not even calling the listener.
 */
class TrackParser(
    context: Context,
    private val player: ExoPlayer?,
    private val trackSelector: DefaultTrackSelector?,
    private val trackParserListener: TrackParserListener,
    private val captionTypePreference: Enums.CaptionTypePreference
) {

    /**
     * Each callback is called directly from the parse or set method on the caller's thread.
     */
    interface TrackParserListener {
        fun onAudioTrackSet(audioTrack: TrackInfo)
        fun onSubtitleTrackSet(subtitleTrack: TrackInfo)
        fun onPlaybackContentInformationAvailable(playbackContentInfo: PlaybackContentInfo)
    }

    companion object {
        /**
         * Compared with the text that DefaultTrackNameProvider returns, to spot tracks it could
         * not name.
         */
        const val UNKNOWN = "Unknown"
        /**
         * Matched as a substring of the sample MIME type, so a type such as "application/cea-608"
         * counts.
         */
        const val CC_MIME_TYPE_CEA_608 = "cea-608"
    }

    private val trackNameProvider: DefaultTrackNameProvider = DefaultTrackNameProvider(context.resources)
    private var playbackContentInfo: PlaybackContentInfo? = null
    /**
     * Read only here, so tracks mapped after construction are not seen. If the selector had no
     * mapping yet, this stays null for the life of the parser.
     */
    private val mappedTrackInfo = trackSelector?.currentMappedTrackInfo

    /**
     * Parses the audio and subtitle tracks of the current media and reports them,
     * together with the selected indices, to the listener.
     */
    fun parseAudioAndSubtitleTracks(isLiveSubtitles: Boolean) {
        // On this early return the listener is never called and playbackContentInfo keeps its old
        // value.
        if (mappedTrackInfo == null) {
            // No track info available
            return
        }
        
        val audioTracks = ArrayList<TrackInfo>()
        val subtitleTracks = ArrayList<TrackInfo>()
        
        // The value -1 means no list entry matched the selector's current override.
        var selectedAudioTrack = -1
        var selectedSubtitleTrack = -1
        
        val parameters = trackSelector?.parameters
        
        if (mappedTrackInfo.rendererCount > 0) {
            for (i in 0 until mappedTrackInfo.rendererCount) {
                val trackGroupArray = mappedTrackInfo.getTrackGroups(i)
                // This is null when the selector has no override for this renderer's groups, and
                // getSelectedTrack then yields -1.
                val override = parameters?.getSelectionOverride(i, trackGroupArray)
                
                if (trackGroupArray.length > 0) {
                    // A null player gives a null type, so every renderer is skipped and both lists
                    // come back empty.
                    val type = player?.getRendererType(i)
                    
                    if (type == C.TRACK_TYPE_AUDIO) {
                        // Process audio tracks
                        val audioGroup = parseAudioGroup(trackGroupArray, i)
                        audioTracks.addAll(audioGroup)
                        // The index is recomputed over every audio track gathered so far. With
                        // several audio renderers, the last one's override decides the value, even
                        // if that result is -1.
                        selectedAudioTrack = getSelectedTrack(audioTracks, override)
                    } else if (type == C.TRACK_TYPE_TEXT) {
                        // Process subtitle tracks
                        val subtitleGroup = parseSubtitleGroup(trackGroupArray, i, isLiveSubtitles)
                        subtitleTracks.addAll(subtitleGroup)
                        
                        // Add a "None" option for subtitles
                        val noneTrack = TrackInfo("None", i, -1, -1)
                        
                        // A "None" entry with group -1 is put at position 0 for each text
                        // renderer. When no track qualified, that entry is selected. Otherwise the
                        // index is searched after the insert, so it counts "None". For example,
                        // tracks en (group 0, track 0) and fr (group 0, track 1) with an override
                        // on group 0, track 1 become [None, en, fr], and the result is 2. "None"
                        // can never match an override. With no override the result is -1, not 0.
                        if (subtitleTracks.isEmpty()) {
                            subtitleTracks.add(0, noneTrack)
                            selectedSubtitleTrack = 0
                        } else {
                            subtitleTracks.add(0, noneTrack)
                            selectedSubtitleTrack = getSelectedTrack(subtitleTracks, override)
                        }
                    }
                }
            }
        }
        
        // Create the playback content info
        val info = PlaybackContentInfo(
            audioTracks,
            subtitleTracks,
            selectedAudioTrack,
            selectedSubtitleTrack
        )
        
        playbackContentInfo = info
        
        // Notify listener
        trackParserListener.onPlaybackContentInformationAvailable(info)
    }
    
    // Process audio track group
    private fun parseAudioGroup(trackGroups: TrackGroupArray, rendererIndex: Int): List<TrackInfo> {
        val result = ArrayList<TrackInfo>()
        
        for (groupIndex in 0 until trackGroups.length) {
            val trackGroup = trackGroups[groupIndex]
            
            for (trackIndex in 0 until trackGroup.length) {
                // Tracks that are not FORMAT_HANDLED are skipped. The stored group and track
                // indices are still positions in ExoPlayer's groups, not in the returned list.
                if (isFormatHandled(rendererIndex, groupIndex, trackIndex)) {
                    val format = trackGroup.getFormat(trackIndex)
                    result.add(createTrackInfo(format, rendererIndex, groupIndex, trackIndex))
                }
            }
        }
        
        return result
    }
    
    // Process subtitle track group
    private fun parseSubtitleGroup(
        trackGroups: TrackGroupArray, 
        rendererIndex: Int, 
        isLiveSubtitles: Boolean
    ): List<TrackInfo> {
        val result = ArrayList<TrackInfo>()
        
        for (groupIndex in 0 until trackGroups.length) {
            val trackGroup = trackGroups[groupIndex]
            
            for (trackIndex in 0 until trackGroup.length) {
                if (isFormatHandled(rendererIndex, groupIndex, trackIndex)) {
                    val format = trackGroup.getFormat(trackIndex)
                    
                    // Apply caption type filtering
                    when (captionTypePreference) {
                        // SideloadedOnly keeps only formats whose id equals the literal, and
                        // InStreamOnly keeps only those that don't. Any other preference keeps
                        // every handled track.
                        Enums.CaptionTypePreference.SideloadedOnly -> {
                            if ("sideloadedSubtitleId" == format.id) {
                                result.add(createTrackInfo(format, rendererIndex, groupIndex, trackIndex))
                            }
                        }
                        Enums.CaptionTypePreference.InStreamOnly -> {
                            if ("sideloadedSubtitleId" != format.id) {
                                result.add(createTrackInfo(format, rendererIndex, groupIndex, trackIndex))
                            }
                        }
                        else -> {
                            result.add(createTrackInfo(format, rendererIndex, groupIndex, trackIndex))
                        }
                    }
                }
            }
        }
        
        // Filter live subtitles if needed
        return if (isLiveSubtitles) filterLiveSubtitles(result) else result
    }
    
    // Filter for live subtitles
    private fun filterLiveSubtitles(trackList: ArrayList<TrackInfo>): List<TrackInfo> {
        val filteredList = ArrayList<TrackInfo>()
        
        for (trackInfo in trackList) {
            // A track with a null MIME type never matches.
            if (trackInfo.formatMimeType?.contains(CC_MIME_TYPE_CEA_608) == true) {
                filteredList.add(trackInfo)
            }
        }
        
        // If no track is CEA-608, the unfiltered list is returned, so live content never loses all
        // its subtitles through this filter.
        return if (filteredList.isEmpty()) trackList else filteredList
    }
    
    // Create TrackInfo from format
    private fun createTrackInfo(
        format: Format, 
        rendererIndex: Int, 
        groupIndex: Int, 
        trackIndex: Int
    ): TrackInfo {
        // Get the track name from the provider
        var trackName = trackNameProvider.getTrackName(format)
        
        // Fall back to the US display language if the track name is unknown
        if (trackName == UNKNOWN && format.language == null) {
            // Used only when the provider gave UNKNOWN and the format has no language. The name of
            // US English is rendered in the device's default locale, for example "English" on an
            // English device.
            trackName = Locale.US.displayLanguage
        }
        
        return TrackInfo(
            trackName,
            rendererIndex,
            groupIndex,
            trackIndex,
            format.sampleMimeType
        )
    }
    
    // Check if a track format is handled
    private fun isFormatHandled(rendererIndex: Int, groupIndex: Int, trackIndex: Int): Boolean {
        // Returns true only for FORMAT_HANDLED. Tracks that are unsupported or only partly
        // supported are excluded.
        return if (mappedTrackInfo == null) false else
            mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) == RendererCapabilities.FORMAT_HANDLED
    }

    /**
     * The renderer is always enabled, which undoes a disable left by choosing "None". The group
     * and track indices must come from the same mapped info, or the override points at the wrong
     * track.
     */
    fun setAudioTrack(audioTrack: TrackInfo) {
        // Get the renderer index directly from the track info
        val rendererIndex = audioTrack.rendererIndex
        
        // Configure the track selector to use the selected track
        trackSelector?.let {
            // Get current parameters
            val currentParameters = it.parameters
            
            // Build new parameters with our track selection
            val trackSelectionParameters = currentParameters.buildUpon()
                .setRendererDisabled(rendererIndex, false)
                .apply {
                    // If the mapped info is null, only the enabling is applied and no override is
                    // set. The listener is still told that the track was set.
                    mappedTrackInfo?.let { info ->
                        setSelectionOverride(
                            rendererIndex,
                            info.getTrackGroups(rendererIndex),
                            DefaultTrackSelector.SelectionOverride(
                                audioTrack.groupIndex,
                                audioTrack.trackIndex
                            )
                        )
                    }
                }
                .build()
            
            // Apply the new parameters
            it.setParameters(trackSelectionParameters)
            
            // Notify listener
            trackParserListener.onAudioTrackSet(audioTrack)
        }
    }

    /**
     * Sets the subtitle track to be used for playback
     */
    fun setSubtitleTrack(subtitleTrack: TrackInfo) {
        // Get the renderer index directly from the track info
        val rendererIndex = subtitleTrack.rendererIndex
        
        // Configure the track selector to use the selected track
        trackSelector?.let {
            // Get current parameters
            val currentParameters = it.parameters
            
            // Build new parameters with our track selection
            val trackSelectionParameters = currentParameters.buildUpon()
                .setRendererDisabled(rendererIndex, subtitleTrack.groupIndex == -1)
                .apply {
                    // If not "None" option, add the track selection
                    if (subtitleTrack.groupIndex != -1) {
                        // The "None" entry (group -1) disables the renderer and clears all its
                        // overrides. Any other entry enables the renderer and overrides the group
                        // array from the snapshot taken at construction.
                        mappedTrackInfo?.let { info ->
                            setSelectionOverride(
                                rendererIndex,
                                info.getTrackGroups(rendererIndex),
                                DefaultTrackSelector.SelectionOverride(
                                    subtitleTrack.groupIndex,
                                    subtitleTrack.trackIndex
                                )
                            )
                        }
                    } else {
                        // For "None" option, we still need to clear any previous selection
                        clearSelectionOverrides(rendererIndex)
                    }
                }
                .build()
            
            // Apply the new parameters
            it.setParameters(trackSelectionParameters)
            
            // Notify listener
            trackParserListener.onSubtitleTrackSet(subtitleTrack)
        }
    }

    /**
     * Scans in list order and returns the first position whose group index equals the override's
     * group and whose track index the override contains. The renderer index is not compared, so an
     * entry from another renderer with the same group index can match.
     */
    private fun getSelectedTrack(
        tracks: ArrayList<TrackInfo>,
        currentOverride: DefaultTrackSelector.SelectionOverride?
    ): Int {
        currentOverride?.let {
            for (trackIndex in tracks.indices) {
                val track = tracks[trackIndex]
                if (it.groupIndex == track.groupIndex) {
                    if (it.containsTrack(track.trackIndex)) {
                        return trackIndex
                    }
                }
            }
        }

        // Reached when there is no override or no entry matches it. Callers keep -1 as "nothing
        // selected".
        return -1

    }
}
