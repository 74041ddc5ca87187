/*
 * Shared base for TV player screens: it builds a focusable row of subtitle buttons from the tracks
 * in playbackContentInfo and applies a chosen subtitle. Both the buttons and
 * setPersistedSubtitleLanguage route through changeSubtitle. changeSubtitle sends the track's id
 * to the Cast receiver's status, stores the position in playbackContentInfo and saves the track
 * name as the preferred language. It then calls the subclass's onSubtitleTrackChanged. Subclasses
 * must set playbackContentInfo before calling these helpers and must supply the key listener used
 * by every button.
 */
package com.lanvarel.androidtv.player

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.cast.tv.CastReceiverContext
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.player.IMediaPlayer
import com.lanvarel.android.sdk.player.track.PlaybackContentInfo
import com.lanvarel.android.sdk.player.track.TrackInfo
import com.lanvarel.androidtv.FocusManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.preferences.TvPreferencesManager
import org.koin.android.ext.android.inject

abstract class TvPlayerBaseActivity : FragmentActivity() {
    protected val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    protected var mediaPlayer: IMediaPlayer? = null
    protected var playbackContentInfo: PlaybackContentInfo? = null

    protected val tvPreferencesManager: TvPreferencesManager by inject()

    abstract fun onSubtitleTrackChanged(
        subtitleTrack: TrackInfo,
        isChangedByTheUser: Boolean
    )

    protected fun initSubtitleButtonsView() {
        val layoutPadding: Int =
            resources.getDimensionPixelSize(R.dimen.button_padding)
        // With no track list this returns before clearing the container, so any buttons built
        // earlier stay in place.
        if (playbackContentInfo?.subtitleTracks == null) {
            return
        }

        val linearLayout =
            findViewById<View?>(R.id.subtitle_buttons_container) as LinearLayout?
        if (linearLayout != null) {
            linearLayout.removeAllViews()
        }

        // focusedPos stays 0 when no track name matches the saved preference, so focus then lands
        // on the first button.
        var focusedPos = 0
        var posIdx = 0
        for (track in playbackContentInfo!!.subtitleTracks!!) {
            val subtitleLayout = layoutInflater.inflate(
                R.layout.layout_subtitle_button,
                linearLayout,
                false
            )

            subtitleLayout?.setOnKeyListener(subtitleButtonKeyListener)
            var subtitleName = track.name
            // The match uses the full track name, before the shortening below, because the
            // preference stores full names.
            val isFocused = tvPreferencesManager.getSubtitleLanguage() == subtitleName
            if (isFocused) {
                focusedPos = posIdx

                subtitleLayout?.findViewById<ImageView>(R.id.icon)?.visibility = View.VISIBLE
            }
            // Any name containing "English", such as "English (UK)", is shown only as "English";
            // the stored name is unchanged.
            if (subtitleName.contains("English")) subtitleName = "English"

            subtitleLayout?.findViewById<AppCompatTextView>(R.id.subtitle_name)?.text =
                subtitleName

            // A snapshot is needed because the lambda would otherwise capture the var posIdx,
            // which is later incremented, and every button would see its final value.
            val tempPosIdx = posIdx
            // A click applies the track, hides the button row and returns focus to the channel
            // info panel.
            subtitleLayout?.setOnClickListener {
                findViewById<AppCompatButton>(R.id.subtitles_button)?.visibility = View.VISIBLE
                changeSubtitle(tempPosIdx, true)
                linearLayout?.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.channel_info_container)?.visibility =
                    View.VISIBLE
                findViewById<ConstraintLayout>(R.id.channel_info_container)?.requestFocus()
            }

            val layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.subtitle_button_width),
                resources.getDimensionPixelSize(com.lanvarel.androidtv.R.dimen.button_height)
            )
            layoutParams.setMargins(layoutPadding, layoutPadding, layoutPadding, layoutPadding)
            subtitleLayout.layoutParams = layoutParams

            linearLayout?.addView(subtitleLayout)

            subtitleLayout.setOnFocusChangeListener { v, hasFocus ->
                FocusManager.onFocusChanged(v, hasFocus)
            }

            posIdx++
        }

        // Focus goes to the button for the saved language, whose position was recorded in the
        // loop.
        val component = linearLayout?.getChildAt(focusedPos)
        component?.requestFocus()


    }

    /**
     * Selects the persisted subtitle language if it is available, otherwise the first subtitle track.
     */
    protected fun setPersistedSubtitleLanguage() {

        // When playbackContentInfo is null, changeSubtitle(0) returns at once because it finds no
        // track list.
        if (playbackContentInfo == null || !playbackContentInfo!!.isSubtitleSelectionAvailable()) {
            changeSubtitle(0)
        } else {

            val langCode = tvPreferencesManager.getSubtitleLanguage()
            // A saved name that matches no track leaves the current selection untouched.
            if (langCode != null) {
                var index =
                    playbackContentInfo!!.getSubtitleTrackIndexByName(langCode)
                if (index != -1) {
                    changeSubtitle(index)
                }
            } else if (playbackContentInfo!!.selectedSubtitleTrack == -1) {
                changeSubtitle(0)
            }
        }
    }

    /**
     * Changes subtitle language to match the index.
     * Activate the track having the given trackId, and deactivate all other active text tracks.
     *
     * @param index positioned into the subtitle list
     */
    protected fun changeSubtitle(
        index: Int, isChangedByTheUser: Boolean = false
    ) {
        // index is a position in subtitleTracks; -1, the not-found result of
        // getSubtitleTrackIndexByName, is ignored here.
        if (playbackContentInfo?.subtitleTracks == null || playbackContentInfo!!.subtitleTracks!!.isEmpty() || index == -1) {
            return
        }

        val selectedSubtitle =
            playbackContentInfo?.subtitleTracks!![index]

        val ids = ArrayList<Long>()
        // The Cast receiver gets the track's own trackIndex, not its position in the list.
        ids.add(selectedSubtitle.trackIndex.toLong())
        CastReceiverContext.getInstance()?.mediaManager?.mediaStatusModifier?.setMediaCommandSupported(
            4096L, true
        )
        CastReceiverContext.getInstance()?.mediaManager?.mediaStatusModifier?.mediaTracksModifier?.setActiveTrackIds(
            ids.toLongArray()
        )
        playbackContentInfo!!.selectedSubtitleTrack = index

        // Saving the name here makes the next setPersistedSubtitleLanguage and the button
        // highlight in initSubtitleButtonsView pick this track again.
        tvPreferencesManager.setSubtitleLanguage(selectedSubtitle.name)
        onSubtitleTrackChanged(selectedSubtitle, isChangedByTheUser)
    }

    abstract val subtitleButtonKeyListener: View.OnKeyListener
}
