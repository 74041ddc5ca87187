/*
 * Shows the title, description, time span and optional rating of one live TV guide entry, and
 * reports closing to a LiveTvProgramInfoDialogListener. Everything is bound once in onCreate from
 * the epgItem passed at construction. A null item leaves the texts empty and formats both times
 * from zero.
 */
package com.lanvarel.androidtv.page.livetv.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvEpgItem
import com.lanvarel.androidtv.DateTimeFormatter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogLiveTvProgramInfoBinding
import com.lanvarel.androidtv.dialog.BaseDialog

/**
 * Dialog attached to a program in the live tv guide that displays information about
 * that specific program.
 */
class LiveTvProgramInfoDialog(
    context: Context,
    private val epgItem: LiveTvEpgItem?,
    private val listener: LiveTvProgramInfoDialogListener?
) : BaseDialog(context) {

    private lateinit var binding: DialogLiveTvProgramInfoBinding

    override val firebaseTag: String = "LiveTvProgramInfoDialog"

    override val layoutId: Int = R.layout.dialog_live_tv_program_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dialogView must be non-null by this point, or the !! throws.
        binding = DialogLiveTvProgramInfoBinding.bind(dialogView!!)
        binding.titleTextView.text = epgItem?.title
        binding.desc.text = epgItem?.description
        // Missing start or end times fall back to 0 before formatting, so the range always has two
        // halves joined by " - ".
        var programDurationTxt = "${DateTimeFormatter.formatSecondsTo12HourTime((epgItem?.startTime) ?: 0)} - ${DateTimeFormatter.formatSecondsTo12HourTime((epgItem?.endTime) ?: 0)}"

        // For a rating of "PG" the line becomes the time range, then the dot string, then "PG". A
        // null or empty rating leaves the range alone.
        if (!epgItem?.rating.isNullOrEmpty()) {
            programDurationTxt += "${context.getString(R.string.dot)}${epgItem?.rating}"
        }

        binding.programDuration.text = programDurationTxt
        binding.backButton.setOnClickListener {
            listener?.onBackClicked()
            dismiss()
        }
        binding.backButton.requestFocus()

        setOnDismissListener {
            listener?.onBackClicked()
        }
    }
}
