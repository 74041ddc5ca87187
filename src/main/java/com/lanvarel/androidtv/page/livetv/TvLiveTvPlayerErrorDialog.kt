/*
 * Error dialog for the Live TV player. It binds its layout, shows an optional message, and
 * forwards exit button clicks to the listener.
 */
package com.lanvarel.androidtv.page.livetv

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogTvLiveTvPlayerErrorBinding
import com.lanvarel.androidtv.dialog.BaseDialog

class TvLiveTvPlayerErrorDialog(
    context: Context,
    private val messageString: String?,
    private val listener: LiveTvPlayerErrorDialogListener?
) : BaseDialog(context) {

    override val layoutId: Int
        get() = R.layout.dialog_tv_live_tv_player_error

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = DialogTvLiveTvPlayerErrorBinding.bind(dialogView!!)

        setOnKeyListener(onKeyListener)

        if (messageString != null) {
            // A null message keeps the layout's default text.
            viewBinding.messageTextView.text = messageString
        }

        viewBinding.exitButton.setOnClickListener { listener?.onExitClicked() }
        // The exit button starts with focus, so a D-pad select triggers it at once.
        viewBinding.exitButton.requestFocus()
    }

    override val firebaseTag: String
        get() = "TvLiveTvPlayerErrorDialog"

}
