/*
 * Shows a player error with an optional title and message and a close button that holds focus.
 * Closing the dialog dismisses it and then tells the optional listener.
 */
package com.lanvarel.androidtv.player

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogTvPlayerErrorBinding
import com.lanvarel.androidtv.dialog.BaseDialog

class TvPlayerErrorDialog(
    context: Context,
    private val titleString: String?,
    private val messageString: String?,
    private val listener: PlayerErrorDialogListener? = null
) : BaseDialog(context) {

    private lateinit var binding: DialogTvPlayerErrorBinding

    override val layoutId: Int
        get() = R.layout.dialog_tv_player_error

    override val firebaseTag: String
        get() = "TvPlayerErrorDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dialogView must exist by now or the !! throws.
        binding = DialogTvPlayerErrorBinding.bind(dialogView!!)
        setOnKeyListener(onKeyListener)

        // A null title or message keeps the text set in the layout.
        if (titleString != null) binding.titleTextView.text = titleString
        if (messageString != null) binding.messageTextView.text = messageString

        // The dialog is dismissed before the listener runs.
        binding.closeButton.setOnClickListener {
            dismiss()
            listener?.onCancelClicked()
        }

        // This gives remote-control focus to the close button at start.
        binding.closeButton.requestFocus()
    }
}
